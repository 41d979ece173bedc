/*
 * Result handed back after a task is completed, pairing an order id with whether it was accepted.
 */
package com.belnevia.solrifen.plus.model;

// 做任务完成后返回

public class MakerOrderDone {
  public boolean isAccept; //是否接收
  public String orderId;//订单号

  /**
   * Takes orderId first, then isAccept, unlike the field order.
   */
  public MakerOrderDone(String orderId, boolean isAccept) {
    this.orderId = orderId;
    this.isAccept = isAccept;
  }

  public boolean isAccept() {
    return isAccept;
  }

  public void setAccept(boolean accept) {
    isAccept = accept;
  }

  public String getOrderId() {
    return orderId;
  }

  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }
}
