/*
 * Shop account states, each pairing a status code string with display text read from string
 * resources through App.getInstance() when the enum first loads; only the code is kept in a field.
 */
package com.synera.supermarketpos.commod;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;

public enum ShopStatus {
    EXPERICENCE("EXPERIENCE", App.getInstance().getString(R.string.shopStatus_experience)),
    FREE("FREE", App.getInstance().getString(R.string.shopStatus_free)),
    NORMAL("NORMAL", App.getInstance().getString(R.string.shopStatus_normal)),
    INACTIVE("INACTIVE", App.getInstance().getString(R.string.shopStatus_inactive)),
    ;

    public final String status;

    ShopStatus(String status, String msg) {
        this.status = status;
    }
}
