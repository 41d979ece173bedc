package com.belnevia.solrifen.plus.model;

/**
 * 办事接口返回的外层：code 为 0 时 datas 是结果，priority 表示数据的优先级，否则 message 说明错误
 */
public class WrapperAmp<T> {

    public int code;
    public String message;
    public T datas;
    public int priority;

    public WrapperAmp() {
    }

    public WrapperAmp(T datas) {
        this.datas = datas;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getDatas() {
        return datas;
    }

    public int getPriority() {
        return priority;
    }
}
