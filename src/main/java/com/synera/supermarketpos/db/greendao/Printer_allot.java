/*
 * Holds one record's text id, creator and updater names, numeric shop, user and com ids, two text
 * ids named print_id and label_print_id, and an isSyncFinish flag. Every field is a boxed type, so
 * each one may be null, and both constructors accept nulls without checking.
 */
package com.synera.supermarketpos.db.greendao;

public class Printer_allot {

    private String id;
    private String createby;
    private String updateby;
    private Long shop_id;
    private Integer user_id;
    private Long com_id;
    private String print_id;
    private String label_print_id;
    private Boolean isSyncFinish;

    /**
     * Leaves every field null until the setters are called.
     */
    public Printer_allot(){}

    /**
     * Arguments are stored in the order given; shop_id and com_id are Long while user_id is
     * Integer, so a caller passing a plain int literal for shop_id or com_id will not compile
     * without an L suffix or an explicit cast.
     */
    public Printer_allot(String id, String createby, String updateby,
                         Long shop_id, Integer user_id, Long com_id, String print_id,
                         String label_print_id, Boolean isSyncFinish) {
        this.id = id;
        this.createby = createby;
        this.updateby = updateby;
        this.shop_id = shop_id;
        this.user_id = user_id;
        this.com_id = com_id;
        this.print_id = print_id;
        this.label_print_id = label_print_id;
        this.isSyncFinish = isSyncFinish;
    }

    public Long getCom_id() {
        return com_id;
    }

    public String getCreateby() {
        return createby;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the boxed flag as stored, so it may be null.
     */
    public Boolean getIsSyncFinish() {
        return isSyncFinish;
    }

    public String getLabel_print_id() {
        return label_print_id;
    }

    public String getPrint_id() {
        return print_id;
    }

    public Long getShop_id() {
        return shop_id;
    }

    public String getUpdateby() {
        return updateby;
    }

    public Integer getUser_id() {
        return user_id;
    }

    public void setCom_id(Long com_id) {
        this.com_id = com_id;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSyncFinish(Boolean isSyncFinish) {
        this.isSyncFinish = isSyncFinish;
    }

    public void setLabel_print_id(String label_print_id) {
        this.label_print_id = label_print_id;
    }

    public void setPrint_id(String print_id) {
        this.print_id = print_id;
    }

    public void setShop_id(Long shop_id) {
        this.shop_id = shop_id;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }
}
