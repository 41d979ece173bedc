package com.ixdetec.bqmmplugin.rc.sop.api.models;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 带分页列表的API返回数据封装
 */
public class PagedData<T> implements Serializable {

    // 接口响应的状态码
    public Integer status;

    // 接口响应的消息
    public String message;

    // 接口响应创建数据的时间（毫秒）
    public Long createTime;

    // 接口响应的单个数据
    public T data;

    // 接口响应的列表数据
    public List<T> items = new ArrayList<>();

    /**
     * 默认构造函数
     */
    public PagedData(){
    }

    /**
     * Gets status.
     *
     * @return the status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        // Never returns null: a missing message reads as an empty string, while status, data and
        // createTime may still be null.
        return message != null ? message : "";
    }

    /**
     * Gets data.
     *
     * @return the data
     */
    public T getData() {
        return data;
    }

    /**
     * Gets items.
     *
     * @return the items
     */
    public List<T> getItems() {
        // items starts as an empty list, but setItems can replace it with null.
        return items;
    }

    /**
     * Gets create time.
     *
     * @return the create time
     */
    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Sets status.
     *
     * @param status the status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }


    /**
     * Instantiates a new Paged data.
     *
     * @param status  the status
     * @param message the message
     */
    public PagedData(Integer status, String message) {
        this.status = status;
        this.message = message;
    }

    /**
     * Sets message.
     *
     * @param message the message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Sets data.
     *
     * @param data the data
     */
    public void setData(T data) {
        this.data = data;
    }

    /**
     * Sets items.
     *
     * @param items the items
     */
    public void setItems(List<T> items) {
        this.items = items;
    }

    /**
     * Sets create time.
     *
     * @param createTime the create time in seconds
     */
    public void setCreateTime(Long createTime) {
        // The argument is in seconds and is stored in milliseconds, so 1500 becomes 1500000; a
        // null argument throws NullPointerException on unboxing.
        this.createTime = createTime * 1000L;
    }
}
