/*
 * Describes one input field of a review action, filled by Gson from JSON keys of the same names:
 * its id, label, type, default value, required flag, tip, length bounds and, for choice fields, a
 * list of options. Numeric members are boxed Integers, so each can be null when the key is missing
 * and readers must check before unboxing. Every value has both a setter and a fluent method
 * returning this; they assign the same field, so mixing them is harmless. Values are stored
 * exactly as given, with no range or type checks.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.work.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Task:操作字段
 *
 */
public class TaskOperationFieldBean implements Serializable {
    /**
     * 字段账号
     */
    @SerializedName("wid")
    public String wid = null;

    /**
     * 字段名称
     */
    @SerializedName("label")
    public String label = null;

    /**
     * 字段id
     */
    @SerializedName("name")
    public String name = null;


    /**
     * 字段类型
     */
    @SerializedName("type")
    public String type = null;

    /**
     * 默认内容
     */
    @SerializedName("value")
    public String value = null;

    /**
     * 是否必填
     */
    @SerializedName("isRequired")
    public Integer isRequired = null;

    /**
     * 提示信息
     */
    @SerializedName("tip")
    public String tip = null;

    /**
     * 最小长度
     */
    @SerializedName("minLength")
    public Integer minLength = null;

    /**
     * 最大长度
     */
    @SerializedName("maxLength")
    public Integer maxLength = null;

    /**
     * 下拉框显示字段
     */
    @SerializedName("optionsLabel")
    public String optionsLabel = null;

    /**
     * 下拉框数据
     */
    @SerializedName("options")
    public ArrayList<TaskOperationFieldOptionBean> options = null;


    /**
     * Builds the options list on first use when it is null, then appends in call order; with a
     * list passed earlier through options() or setOptions(), items go into that caller's list.
     */
    public TaskOperationFieldBean addOptionsItem(TaskOperationFieldOptionBean optionsItem) {
        if (this.options == null) {
            this.options = new ArrayList<TaskOperationFieldOptionBean>();
        }
        this.options.add(optionsItem);
        return this;
    }

    /**
     * Returns the boxed value as stored, which is null when the key was absent; unboxing it
     * directly would throw.
     */
    public Integer getIsRequired() {
        return isRequired;
    }

    public String getLabel() {
        return label;
    }

    /**
     * Both length bounds are nullable and stored independently, so nothing here keeps minLength at
     * or below maxLength.
     */
    public Integer getMaxLength() {
        return maxLength;
    }

    public Integer getMinLength() {
        return minLength;
    }

    public String getName() {
        return name;
    }

    public ArrayList<TaskOperationFieldOptionBean> getOptions() {
        return options;
    }

    public String getOptionsLabel() {
        return optionsLabel;
    }

    public String getTip() {
        return tip;
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getWid() {
        return wid;
    }

    public TaskOperationFieldBean isRequired(Integer isRequired) {
        this.isRequired = isRequired;
        return this;
    }

    public TaskOperationFieldBean label(String label) {
        this.label = label;
        return this;
    }

    public TaskOperationFieldBean maxLength(Integer maxLength) {
        this.maxLength = maxLength;
        return this;
    }

    public TaskOperationFieldBean minLength(Integer minLength) {
        this.minLength = minLength;
        return this;
    }

    public TaskOperationFieldBean name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Stores the reference itself, so the caller and this bean share one list afterward.
     */
    public TaskOperationFieldBean options(ArrayList<TaskOperationFieldOptionBean> options) {
        this.options = options;
        return this;
    }

    /**
     * Held separately from options; no code here links this string to any option entry.
     */
    public TaskOperationFieldBean optionsLabel(String optionsLabel) {
        this.optionsLabel = optionsLabel;
        return this;
    }

    public void setIsRequired(Integer isRequired) {
        this.isRequired = isRequired;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setMaxLength(Integer maxLength) {
        this.maxLength = maxLength;
    }

    public void setMinLength(Integer minLength) {
        this.minLength = minLength;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptions(ArrayList<TaskOperationFieldOptionBean> options) {
        this.options = options;
    }

    public void setOptionsLabel(String optionsLabel) {
        this.optionsLabel = optionsLabel;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setWid(String wid) {
        this.wid = wid;
    }

    public TaskOperationFieldBean tip(String tip) {
        this.tip = tip;
        return this;
    }

    public TaskOperationFieldBean type(String type) {
        this.type = type;
        return this;
    }

    /**
     * Holds the default content exactly as received; it is a String whatever the field type says.
     */
    public TaskOperationFieldBean value(String value) {
        this.value = value;
        return this;
    }

    public TaskOperationFieldBean wid(String wid) {
        this.wid = wid;
        return this;
    }
}
