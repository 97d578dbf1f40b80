/*
 * Carries one inventory change as a plain value object: a status code from the four constants, the
 * position of the affected entry and the item itself. Each constructor fills only its leading
 * fields, so any field it omits stays at 0 or null.
 */
package com.synera.supermarketpos.event;

import com.synera.supermarketpos.db.greendao.InventoryItem;

public class InventoryEvent {

    /**
     * Status codes stored in statu run from 1 to 4 and none is 0, so an instance made with the
     * no-argument constructor reports 0 until setStatu is called.
     */
    public static final int Add_Inventory = 0x01;
    public static final int Change_Inventory = 0x02;
    public static final int Delete_Inventory = 0x03;
    public static final int Clear_Inventory = 0x04;

    public int getInventoryIndex() {
        return this.inventoryIndex;
    }

    public InventoryItem getItem() {
        return this.item;
    }

    public int getStatu() {
        return this.statu;
    }

    public void setInventoryIndex(int inventoryIndex) {
        this.inventoryIndex = inventoryIndex;
    }

    public void setItem(InventoryItem item) {
        this.item = item;
    }

    public void setStatu(int statu) {
        this.statu = statu;
    }

    private int statu;

    private int inventoryIndex;
    private InventoryItem item;


    public InventoryEvent() {
    }


    public InventoryEvent(int statu) {
        this.statu = statu;
    }

    public InventoryEvent(int statu, int inventoryIndex) {
        this.statu = statu;
        this.inventoryIndex = inventoryIndex;
    }

    public InventoryEvent(int statu, int inventoryIndex, InventoryItem item) {
        this.statu = statu;
        this.inventoryIndex = inventoryIndex;
        this.item = item;
    }
}
