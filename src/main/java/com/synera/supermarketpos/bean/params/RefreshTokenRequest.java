/*
 * Serializable holder for a single old_jwt string with a plain getter and setter.
 */
package com.synera.supermarketpos.bean.params;

import java.io.Serializable;

public class RefreshTokenRequest implements Serializable {

    private String old_jwt;

    public String getOld_jwt() {
        return old_jwt;
    }

    public void setOld_jwt(String old_jwt) {
        this.old_jwt = old_jwt;
    }
}
