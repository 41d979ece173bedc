/*
 * Wraps one page of headlines as Gson reads it: rows holds the HeadlineBean entries for the page,
 * and the other three fields give its position, each null if missing.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HeadlinePageDatas {
    /**
     * A Long here while pageSize and pageNumber are Integer, so the overall count can exceed int
     * range without failing the parse.
     */
    @SerializedName("totalSize")
    public Long totalSize = null;
    @SerializedName("pageSize")
    public Integer pageSize = null;
    @SerializedName("pageNumber")
    public Integer pageNumber = null;
    @SerializedName("rows")
    public List<HeadlineBean> rows = null;

    public Integer getPageNumber() {
        return pageNumber;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public List<HeadlineBean> getRows() {
        return rows;
    }

    public Long getTotalSize() {
        return totalSize;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(List<HeadlineBean> rows) {
        this.rows = rows;
    }

    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }
}
