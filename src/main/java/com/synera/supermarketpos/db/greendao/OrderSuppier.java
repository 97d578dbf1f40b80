package com.synera.supermarketpos.db.greendao;

/**
 * The supplier of a purchase receipt (wire spelling "suppier"), as the server embeds it.
 */
public class OrderSuppier {

    private Long id;
    private String name;

    public String getName() {
        return name;
    }
}
