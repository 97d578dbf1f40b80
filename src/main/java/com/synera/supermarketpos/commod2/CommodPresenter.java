/*
 * Declares paged loading of the shop's commods and paged search by bar code or name.
 */
package com.synera.supermarketpos.commod2;

import com.synera.supermarketpos.base.ActionCallback;

public interface CommodPresenter extends ActionCallback {
    void loadCommods(int limit, int offset);
    void searchCommods(boolean isBarCode, String content, int limit, int offset);
}
