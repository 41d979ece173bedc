/*
 * Carries one page of task rows together with paging counters, as a Serializable bean with no
 * @SerializedName, so any name-based mapping uses the field names as they stand.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import java.io.Serializable;
import java.util.List;

public class TaskPageData implements Serializable {
    public List<TaskInfo> rows;
    /**
     * The three counters are primitives, so they read 0 until set; nothing here ties them to each
     * other or to the size of rows.
     */
    public int totalSize;
    public int pageSize;
    public int pageNumber;


    public int getPageNumber() {
        return pageNumber;
    }

    public int getPageSize() {
        return pageSize;
    }

    public List<TaskInfo> getRows() {
        return rows;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setRows(List<TaskInfo> rows) {
        this.rows = rows;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }
}
