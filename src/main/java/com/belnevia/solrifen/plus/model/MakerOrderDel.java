package com.belnevia.solrifen.plus.model;

/**
 * Posted when a maker order is deleted, so the order lists drop it.
 */
public class MakerOrderDel {
    public String orderId;

    public MakerOrderDel(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
