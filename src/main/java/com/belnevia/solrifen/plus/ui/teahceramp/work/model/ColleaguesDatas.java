/*
 * Wraps one page of colleague records as Gson reads it. rows holds the UserBean entries of the
 * current page, and totalSize, pageSize and pageNumber give the paging position; each stays null
 * when its JSON key is absent.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColleaguesDatas {
    /**
     * Integer here, unlike the Long totalSize in the other page wrappers of this package, so a
     * JSON count beyond int range fails to parse.
     */
    @SerializedName("totalSize")
    public Integer totalSize = null;
    @SerializedName("pageSize")
    public Integer pageSize = null;
    @SerializedName("pageNumber")
    public Integer pageNumber = null;
    @SerializedName("rows")
    public List<UserBean> rows = null;

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<UserBean> getRows() {
        return rows;
    }

    public Integer getTotalSize() {
        return totalSize;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(List<UserBean> rows) {
        this.rows = rows;
    }

    public void setTotalSize(Integer totalSize) {
        this.totalSize = totalSize;
    }
}
