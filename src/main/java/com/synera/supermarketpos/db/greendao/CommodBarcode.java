/*
 * Associates one barcode string with a product id and a pack id. It is a plain holder with no
 * logic, and all four fields are nullable.
 */
package com.synera.supermarketpos.db.greendao;

public class CommodBarcode {
    private Long id;
    private Long commod_id;
    private Long   pack_id;
    private String barcode;


    /**
     * Leaves id null; only the four-argument constructor or setId assigns it.
     */
    public CommodBarcode(Long commod_id, Long pack_id, String barcode) {
        this.commod_id = commod_id;
        this.pack_id = pack_id;
        this.barcode = barcode;
    }


    public CommodBarcode(Long id, Long commod_id, Long pack_id, String barcode) {
        this.id = id;
        this.commod_id = commod_id;
        this.pack_id = pack_id;
        this.barcode = barcode;
    }

    public CommodBarcode() {
    }

    public String getBarcode() {
        return barcode;
    }

    public Long getCommod_id() {
        return commod_id;
    }

    public Long getId() {
        return id;
    }

    public Long getPack_id() {
        return pack_id;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public void setCommod_id(Long commod_id) {
        this.commod_id = commod_id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPack_id(Long pack_id) {
        this.pack_id = pack_id;
    }
}
