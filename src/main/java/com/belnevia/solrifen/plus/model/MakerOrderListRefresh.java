package com.belnevia.solrifen.plus.model;

/**
 * Posted when a maker order changed state, so the order lists show its new status and text.
 */
public class MakerOrderListRefresh {
    public String orderId;
    public String status;
    public String statusDesc;

    public MakerOrderListRefresh(String orderId, String status, String statusDesc) {
        this.orderId = orderId;
        this.status = status;
        this.statusDesc = statusDesc;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusDesc() {
        return statusDesc;
    }
}
