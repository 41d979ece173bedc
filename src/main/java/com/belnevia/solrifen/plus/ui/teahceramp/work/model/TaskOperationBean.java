/*
 * Describes one review action offered on a task, mapped by Gson from JSON keys of the same names,
 * with a list of input fields the action needs. Each value can be set through a plain setter or a
 * fluent method that returns this, and the two do the same assignment, so either style can build
 * the object. The fields list belongs to the bean once stored; nothing is copied on the way in or
 * out.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Task:审核操作
 *
 */
public class TaskOperationBean implements Serializable {
    /**
     * 审核操作账号
     */
    @SerializedName("wid")
    public String wid = null;

    /**
     * 审核操作
     */
    @SerializedName("operate")
    public String operate = null;

    /**
     * 操作显示名称
     */
    @SerializedName("label")
    public String label = null;

    /**
     * 操作类型
     */
    @SerializedName("type")
    public String type = null;

    /**
     * 字段列表
     */
    @SerializedName("fields")
    public ArrayList<TaskOperationFieldBean> fields = null;

    /**
     * Unlike the other members this is a primitive int, so it is never null and reads 0 until a
     * value is set.
     */
    @SerializedName("isPull")
    public int isPull;


    /**
     * Creates the list lazily on first use, so adding to a bean whose fields is null works; later
     * items go into the same list in call order.
     */
    public TaskOperationBean addFieldsItem(TaskOperationFieldBean fieldsItem) {
        if (this.fields == null) {
            this.fields = new ArrayList<TaskOperationFieldBean>();
        }
        this.fields.add(fieldsItem);
        return this;
    }

    public TaskOperationBean fields(ArrayList<TaskOperationFieldBean> fields) {
        this.fields = fields;
        return this;
    }

    public ArrayList<TaskOperationFieldBean> getFields() {
        return fields;
    }

    /**
     * Boxes the int on return, so callers get an Integer that is never null.
     */
    public Integer getIsPull() {
        return isPull;
    }

    public String getLabel() {
        return label;
    }

    public String getOperate() {
        return operate;
    }

    public String getType() {
        return type;
    }

    public String getWid() {
        return wid;
    }

    /**
     * The argument is unboxed into the int field, so passing null throws a NullPointerException;
     * callers must pass a value.
     */
    public TaskOperationBean isPull(Integer isPull) {
        this.isPull = isPull;
        return this;
    }

    public TaskOperationBean label(String label) {
        this.label = label;
        return this;
    }

    public TaskOperationBean operate(String operate) {
        this.operate = operate;
        return this;
    }

    public void setFields(ArrayList<TaskOperationFieldBean> fields) {
        this.fields = fields;
    }

    /**
     * Same unboxing rule as isPull(Integer): a null argument cannot be stored and throws.
     */
    public void setIsPull(Integer isPull) {
        this.isPull = isPull;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public TaskOperationBean type(String type) {
        this.type = type;
        return this;
    }

    public TaskOperationBean wid(String wid) {
        this.wid = wid;
        return this;
    }
}
