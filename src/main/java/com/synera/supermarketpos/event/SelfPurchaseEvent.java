package com.synera.supermarketpos.event;

/**
 * Posted when the self-purchase cart changes, so the screens showing it redraw.
 */
public class SelfPurchaseEvent {

    private int statu;

    public SelfPurchaseEvent(int statu) {
        this.statu = statu;
    }
}
