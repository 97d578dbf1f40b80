/*
 * Holds one printer's settings as plain boxed fields, any of which can be null. Two getters
 * replace a missing value with a default: getPrint_after_pending and getPrint_after_settle return
 * true when their field is null. The field itself stays null, so code that reads it directly sees
 * something different from the getter. toString returns only printer_name, so anything that shows
 * a Printer through toString shows its name.
 */
package com.synera.supermarketpos.db.greendao;

public class Printer {

    /**
     * A String key, unlike PayType's Long. This class never generates it, so it stays null until
     * set through the constructor or setId.
     */
    private String id;

    private String createby;

    private String updateby;

    private Integer printer_connect_type;

    private String printer_addr;

    /**
     * Null here means "not configured", and getPrint_after_settle turns that into true.
     */
    private Boolean print_after_settle;

    /**
     * Null here means "not configured", and getPrint_after_pending turns that into true.
     */
    private Boolean print_after_pending;

    /**
     * Has no default. A null here comes back as null from the getter, and unboxing it to a boolean
     * throws NullPointerException.
     */
    private Boolean print_after_sound;

    private Integer paper_spec;

    private Integer printer_use_type;

    private String printer_name;

    private Integer shop_id;

    private Integer user_id;

    private Boolean is_use;

    private String print_region;

    private Integer print_quantity;

    private Integer print_after_sound_count;

    private Integer print_label_gap;

    /**
     * Takes all 18 fields in declaration order. Several neighbouring parameters share a type, such
     * as the three Booleans or shop_id and user_id, so the compiler cannot catch arguments passed
     * in the wrong order.
     */
    public Printer(String id, String createby, String updateby,
            Integer printer_connect_type, String printer_addr,
            Boolean print_after_settle, Boolean print_after_pending,
            Boolean print_after_sound, Integer paper_spec,
            Integer printer_use_type, String printer_name, Integer shop_id,
            Integer user_id, Boolean is_use, String print_region,
            Integer print_quantity, Integer print_after_sound_count,
            Integer print_label_gap) {
        this.id = id;
        this.createby = createby;
        this.updateby = updateby;
        this.printer_connect_type = printer_connect_type;
        this.printer_addr = printer_addr;
        this.print_after_settle = print_after_settle;
        this.print_after_pending = print_after_pending;
        this.print_after_sound = print_after_sound;
        this.paper_spec = paper_spec;
        this.printer_use_type = printer_use_type;
        this.printer_name = printer_name;
        this.shop_id = shop_id;
        this.user_id = user_id;
        this.is_use = is_use;
        this.print_region = print_region;
        this.print_quantity = print_quantity;
        this.print_after_sound_count = print_after_sound_count;
        this.print_label_gap = print_label_gap;
    }

    /**
     * Leaves every field null. The two defaulting getters still report true until their setters
     * are called.
     */
    public Printer() {
    }

    public String getCreateby() {
        return this.createby;
    }

    public String getId() {
        return this.id;
    }

    public Boolean getIs_use() {
        return this.is_use;
    }

    public Integer getPaper_spec() {
        return this.paper_spec;
    }

    public Boolean getPrint_after_pending() {
        // Unset gives true, set to false gives false. Calling setPrint_after_pending(null) brings
        // back the true default.
        return this.print_after_pending == null ? true : this.print_after_pending;
    }

    public Boolean getPrint_after_settle() {
        // Same rule as the pending flag: unset gives true, set to false gives false, and setting
        // null brings back the default.
        return this.print_after_settle == null ? true : this.print_after_settle;
    }

    public Boolean getPrint_after_sound() {
        // Unlike the two flags above, this returns the raw field, so null is possible.
        return this.print_after_sound;
    }

    public Integer getPrint_after_sound_count() {
        return this.print_after_sound_count;
    }

    public Integer getPrint_label_gap() {
        return this.print_label_gap;
    }

    public Integer getPrint_quantity() {
        return this.print_quantity;
    }

    public String getPrint_region() {
        return this.print_region;
    }

    public String getPrinter_addr() {
        return this.printer_addr;
    }

    public Integer getPrinter_connect_type() {
        return this.printer_connect_type;
    }

    public String getPrinter_name() {
        return this.printer_name;
    }

    public Integer getPrinter_use_type() {
        return this.printer_use_type;
    }

    public Integer getShop_id() {
        return this.shop_id;
    }

    public String getUpdateby() {
        return this.updateby;
    }

    public Integer getUser_id() {
        return this.user_id;
    }

    public void setCreateby(String createby) {
        this.createby = createby;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_use(Boolean is_use) {
        this.is_use = is_use;
    }

    public void setPaper_spec(Integer paper_spec) {
        this.paper_spec = paper_spec;
    }

    public void setPrint_after_pending(Boolean print_after_pending) {
        this.print_after_pending = print_after_pending;
    }

    public void setPrint_after_settle(Boolean print_after_settle) {
        this.print_after_settle = print_after_settle;
    }

    public void setPrint_after_sound(Boolean print_after_sound) {
        this.print_after_sound = print_after_sound;
    }

    public void setPrint_after_sound_count(Integer print_after_sound_count) {
        this.print_after_sound_count = print_after_sound_count;
    }

    public void setPrint_label_gap(Integer print_label_gap) {
        this.print_label_gap = print_label_gap;
    }

    public void setPrint_quantity(Integer print_quantity) {
        this.print_quantity = print_quantity;
    }

    public void setPrint_region(String print_region) {
        this.print_region = print_region;
    }

    public void setPrinter_addr(String printer_addr) {
        this.printer_addr = printer_addr;
    }

    public void setPrinter_connect_type(Integer printer_connect_type) {
        this.printer_connect_type = printer_connect_type;
    }

    public void setPrinter_name(String printer_name) {
        this.printer_name = printer_name;
    }

    public void setPrinter_use_type(Integer printer_use_type) {
        this.printer_use_type = printer_use_type;
    }

    public void setShop_id(Integer shop_id) {
        this.shop_id = shop_id;
    }

    public void setUpdateby(String updateby) {
        this.updateby = updateby;
    }

    public void setUser_id(Integer user_id) {
        this.user_id = user_id;
    }

    @Override
    public String toString() {
        // Returns the bare name, or null when no name has been set.
        return printer_name;
    }
}
