/*
 * Holds three string values of a keyword package, a base URL, an update value and a data list,
 * each with a plain getter and setter.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.bean;

import com.ixdetec.bqmmplugin.rc.baseframe.db.annotation.Ignore;

import java.io.Serializable;

public class KeywordPackage implements Serializable {
    @Ignore
    public static final long serialVersionUID = 3856848005494457818L;
    public String baseUrl;
    public String update;
    /**
     * A single String, not a List.
     */
    public String dataList;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getDataList() {
        return dataList;
    }

    public String getUpdate() {
        return update;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setDataList(String dataList) {
        this.dataList = dataList;
    }

    public void setUpdate(String update) {
        this.update = update;
    }
}
