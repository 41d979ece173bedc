/*
 * Holds one titled group of review opinions as a Serializable bean that Gson fills from the JSON
 * keys "name" and "datas"; the fluent methods return the same instance so calls can be chained.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Task:审核详情
 *
 */
public class TaskInfoOpinions implements Serializable {
    /**
     * 审核结果标题
     */
    @SerializedName("name")
    public String name = null;

    /**
     * 审核意见列表
     */
    @SerializedName("datas")
    public List<TaskOpinionBean> datas = null;


    /**
     * Creates the list only while datas is still null, so the first call on a fresh object works;
     * after that it appends to whatever list is held, including one handed in through datas() or
     * setDatas().
     */
    public TaskInfoOpinions addDatasItem(TaskOpinionBean datasItem) {
        if (this.datas == null) {
            this.datas = new ArrayList<TaskOpinionBean>();
        }
        this.datas.add(datasItem);
        return this;
    }

    public TaskInfoOpinions datas(List<TaskOpinionBean> datas) {
        this.datas = datas;
        return this;
    }

    public List<TaskOpinionBean> getDatas() {
        return datas;
    }

    public String getName() {
        return name;
    }

    public TaskInfoOpinions name(String name) {
        this.name = name;
        return this;
    }

    public void setDatas(List<TaskOpinionBean> datas) {
        this.datas = datas;
    }

    public void setName(String name) {
        this.name = name;
    }
}
