package com.synera.supermarketpos.bean.nest;

/**
 * Data of the refreshJWT response: the new token.
 */
public class RefreshTokenResult {
    private String jwt;

    public String getJwt() {
        return jwt;
    }
}
