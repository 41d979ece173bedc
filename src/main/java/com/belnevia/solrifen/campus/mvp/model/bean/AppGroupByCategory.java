package com.belnevia.solrifen.campus.mvp.model.bean;

import java.util.List;
import java.io.Serializable;

/**
 * 按分类分组的应用
 */
public class AppGroupByCategory implements Serializable {

    public List<AppService> apps;
    public String categoryName;
    public String categoryId;
    public String info;

    public List<AppService> getApps() {
        return apps;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getInfo() {
        return info;
    }

    public AppGroupByCategory() {
    }

    public AppGroupByCategory(String categoryName, List<AppService> apps) {
        this.categoryName = categoryName;
        this.apps = apps;
    }

    public void setApps(List<AppService> apps) {
        this.apps = apps;
    }
}
