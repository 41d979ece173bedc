/*
 * Holds one category of tasks and its paging data: page size, page number, total count and whether
 * more records exist, as read from JSON. getCategoryName turns the category code into a display
 * label and returns an empty string for any code it does not recognise. The tasks list, like most
 * fields, stays null when its key is absent.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class TaskCategoryInfo {

    @SerializedName("category")
    public String category = null;

    @SerializedName("totalSize")
    public long totalSize ;

    @SerializedName("pageSize")
    public Integer pageSize = null;

    @SerializedName("pageNumber")
    public Integer pageNumber = null;

    @SerializedName("hasMore")
    public Boolean hasMore = null;

    @SerializedName("tasks")
    public ArrayList<TaskInfo> tasks = null;

    /**
     * 任务类型
     */
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Maps the exact codes "1" through "7" to fixed label strings. A null or empty category falls
     * through to "", as does any other code such as "8". Because the match is exact, " 1" and "01"
     * also return "".
     */
    public String getCategoryName() {
        if (!TextUtils.isEmpty(category)){
            switch (category){
                case "1":
                    return "\u5f85\u5904\u7406\u4efb\u52a1";
                case "2":
                    return "\u5df2\u5904\u7406\u4efb\u52a1";
                case "3":
                    return "\u6211\u53d1\u8d77\u7684\u4efb\u52a1";
                case "4":
                    return "\u5f85\u529e\u4efb\u52a1";
                case "5":
                    return "\u5f85\u9605\u4e8b\u9879";
                case "6":
                    return "\u5df2\u529e\u4efb\u52a1";
                case "7":
                    return "\u5df2\u9605\u4e8b\u9879";
            }
        }
        return "";
    }
    /**
     * 每页的数量
     */
    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 当前页码
     */
    public Integer getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(Integer pageNumber) {
        this.pageNumber = pageNumber;
    }

    /**
     * 是否有更多记录
     */
    public Boolean getHasMore() {
        return hasMore;
    }

    public void setHasMore(Boolean hasMore) {
        this.hasMore = hasMore;
    }

    public ArrayList<TaskInfo> getTasks() {
        return tasks;
    }

    public void setTasks(ArrayList<TaskInfo> tasks) {
        this.tasks = tasks;
    }


    /**
     * Unboxes the Long argument into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
    }

    public long getTotalSize() {
        return totalSize;
    }
}
