package com.synera.supermarketpos.bean;

/**
 * Request body of ShopDataApi: one string field that JsonConverterFactory turns into its wire
 * form (CryptoUtils) before the object is sent as {"content": "..."}.
 */
public class Content {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
