package com.synera.supermarketpos.db.greendao;

/**
 * A barcode scale set up for the shop, one row of tb_BarcodeScale.
 */
public class BarcodeScale {

    private Long id;
    private String name;

    public BarcodeScale() {
    }

    public BarcodeScale(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
