package com.synera.supermarketpos.event;

/**
 * Posted when the sale cart changes. statu 1: the cart's contents changed, so the sale screens
 * load its lines and totals again; 2: the selected counts per category and pack are tallied again.
 */
public class SaleEvent {

    private int statu;

    public SaleEvent(int statu) {
        this.statu = statu;
    }

    public int getStatu() {
        return this.statu;
    }
}
