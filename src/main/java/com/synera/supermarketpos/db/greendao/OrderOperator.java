package com.synera.supermarketpos.db.greendao;

/**
 * The employee who made an order (stock-take, purchase receipt), as the server embeds it.
 */
public class OrderOperator {

    private Long id;
    private String name;

    public String getName() {
        return name;
    }
}
