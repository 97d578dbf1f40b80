package com.synera.supermarketpos.db.greendao;

/**
 * One counted commodity of a stock-take, as it travels in Inventory.commod_list. inventory is the
 * counted quantity and stays -1 until the commodity has been counted.
 */
public class InventoryItem {

    private long commod_id;
    private String commod_name;
    private String barcode;
    private String commod_image;
    private String spec;
    private double stock;
    private double inventory = -1;

    public InventoryItem() {
    }

    /**
     * Takes the commodity's current stock as the book stock to count against.
     */
    public InventoryItem(Commod commod) {
        this.commod_id = commod.getId();
        this.commod_name = commod.getName();
        this.barcode = commod.getBar_code();
        this.commod_image = commod.getImg();
        this.spec = commod.getSpec();
        this.stock = commod.getStock() == null ? 0 : commod.getStock();
    }

    public long getCommod_id() {
        return commod_id;
    }

    public String getCommod_name() {
        return commod_name;
    }

    public String getBarcode() {
        return barcode;
    }

    public String getCommod_image() {
        return commod_image;
    }

    public String getSpec() {
        return spec;
    }

    public double getStock() {
        return stock;
    }

    public double getInventory() {
        return inventory;
    }

    public void setInventory(double inventory) {
        this.inventory = inventory;
    }
}
