/*
 * Carries one page of Group search results, with the total count and the page position, each bound
 * to a JSON key by @SerializedName.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;
import com.belnevia.solrifen.plus.model.Group;

import java.util.List;

public class SearchGroupData {

  @SerializedName("datas")
  public List<Group> datas = null;

  @SerializedName("totalSize")
  public long totalSize = 0;

  @SerializedName("pageNumber")
  public int pageNumber = 0;

  @SerializedName("pageSize")
  public int pageSize = 0;

  public List<Group> getDatas() {
    return datas;
  }

  public void setDatas(List<Group> datas) {
    this.datas = datas;
  }

  public long getTotalSize() {
    return totalSize;
  }

  /**
   * The setters take boxed Long and Integer values but the fields are primitives, so a null
   * argument throws NullPointerException on unboxing. Keys absent from the JSON leave the 0
   * defaults.
   */
  public void setTotalSize(Long totalSize) {
    this.totalSize = totalSize;
  }

  public int getPageNumber() {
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
