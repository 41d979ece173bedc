/*
 * Identifies one receiver by id and type, both kept as Strings bound to JSON keys. Both start null
 * until they are set or deserialized.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

public class Receiver {


  @SerializedName("receiverId")
  public String receiverId = null;

  @SerializedName("receiverType")
  public String receiverType = null;

  /**
   * 接收人ID
   */
  public String getReceiverId() {
    return receiverId;
  }

  public void setReceiverId(String receiverId) {
    this.receiverId = receiverId;
  }

  /**
   * 接收人类型
   */
  public String getReceiverType() {
    return receiverType;
  }

  public void setReceiverType(String receiverType) {
    this.receiverType = receiverType;
  }

}
