/*
 * Describes one department as Gson reads it: its identifier, display name and user count, each
 * left null when its key is missing from the JSON.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

public class Dept {
    @SerializedName("deptId")
    public String deptId = null;
    @SerializedName("deptName")
    public String deptName = null;
    /**
     * A boxed Long, so an absent count is null rather than zero.
     */
    @SerializedName("userCount")
    public Long userCount = null;

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public Long getUserCount() {
        return userCount;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setUserCount(Long userCount) {
        this.userCount = userCount;
    }
}
