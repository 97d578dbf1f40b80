package com.synera.supermarketpos.bean.nest;

/**
 * Holds only the upload token. There is no setter, so the field is filled by reflection during
 * deserialization.
 */
public class FileUploadTokenResult {
    private String token;

    public String getToken() {
        return token;
    }
}
