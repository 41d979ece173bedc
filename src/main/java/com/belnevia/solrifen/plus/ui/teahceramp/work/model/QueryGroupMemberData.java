/*
 * Carries one page of group member contacts, with the total count and the page position, each
 * bound to a JSON key by @SerializedName.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QueryGroupMemberData {

  @SerializedName("contacts")
  public List<Contact> contacts = null;

  @SerializedName("totalSize")
  public Long totalSize = null;

  @SerializedName("pageNumber")
  public Integer pageNumber = null;

  /**
   * pageSize is a primitive int that defaults to 0, while its setter takes an Integer, so passing
   * null to setPageSize throws NullPointerException on unboxing.
   */
  @SerializedName("pageSize")
  public int pageSize = 0;

  public List<Contact> getContacts() {
    return contacts;
  }

  public void setContacts(List<Contact> contacts) {
    this.contacts = contacts;
  }

  public Long getTotalSize() {
    return totalSize;
  }

  public void setTotalSize(Long totalSize) {
    this.totalSize = totalSize;
  }

  public Integer getPageNumber() {
    return pageNumber;
  }

  public void setPageNumber(Integer pageNumber) {
    this.pageNumber = pageNumber;
  }

  public void setPageSize(Integer pageSize) {
    this.pageSize = pageSize;
  }

  public int getPageSize() {
    return pageSize;
  }
}
