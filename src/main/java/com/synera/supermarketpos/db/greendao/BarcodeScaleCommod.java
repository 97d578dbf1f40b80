/*
 * Plain entity holding a Long row id and the commodity fields a barcode scale uses: commodity id,
 * name, barcode, unit price, unit name, PLU code and image. The full constructor sets every field,
 * id included, and the shorter one leaves id and commodImage null. Every field can be read and
 * replaced through its getter and setter pair.
 */
package com.synera.supermarketpos.db.greendao;

/**
 * A weighed commodity with a PLU code as a barcode scale gets it, one row of tb_BarcodeScaleCommod.
 */
public class BarcodeScaleCommod {

    /**
     * Row key; it stays null until it is set through the full constructor or setId.
     */
    private Long id;
    private Long commodId;
    private String commodName;
    private String barCode;
    /**
     * Boxed so a missing price can be null. Prices given to the short constructor are always
     * boxed, so they are never null.
     */
    private Double unitPrice;
    private String unitName;
    private String pluCode;
    private String commodImage;

    public BarcodeScaleCommod() {
    }

    /**
     * Sets all eight fields in declaration order, id first, and any null passed for a boxed value
     * stays null.
     */
    public BarcodeScaleCommod(Long id, Long commodId, String commodName, String barCode, Double unitPrice, String unitName, String pluCode, String commodImage) {
        this.id = id;
        this.commodId = commodId;
        this.commodName = commodName;
        this.barCode = barCode;
        this.unitPrice = unitPrice;
        this.unitName = unitName;
        this.pluCode = pluCode;
        this.commodImage = commodImage;
    }

    /**
     * Takes primitives, so commodId and unitPrice are never null when built here. For example, (5,
     * "Apples", "2000050", 3.5, "kg", "5") leaves only id and commodImage null.
     */
    public BarcodeScaleCommod(long commodId, String commodName, String barCode, double unitPrice, String unitName,
                              String pluCode) {
        this.commodId = commodId;
        this.commodName = commodName;
        this.barCode = barCode;
        this.unitPrice = unitPrice;
        this.unitName = unitName;
        this.pluCode = pluCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getCommodId() {
        return commodId;
    }

    public void setCommodId(Long commodId) {
        this.commodId = commodId;
    }

    public String getCommodName() {
        return commodName;
    }

    public void setCommodName(String commodName) {
        this.commodName = commodName;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public Double getUnitPrice() {
        return unitPrice;
    }

    public void setUnitPrice(Double unitPrice) {
        this.unitPrice = unitPrice;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getPluCode() {
        return pluCode;
    }

    public void setPluCode(String pluCode) {
        this.pluCode = pluCode;
    }

    public String getCommodImage() {
        return commodImage;
    }

    public void setCommodImage(String commodImage) {
        this.commodImage = commodImage;
    }
}
