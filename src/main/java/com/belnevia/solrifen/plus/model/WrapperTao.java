/*
 * Holds a response envelope with a numeric code, typed data and an error message. The only
 * constructor takes the data, so code starts at 0 and errMsg at null until they are set.
 */
package com.belnevia.solrifen.plus.model;

/**
 * 后台返回结构
 */
public class WrapperTao<T> {

    public int code;
    public T datas;
    public String errMsg;

    public WrapperTao(T datas) {
        this.datas = datas;
    }

    public int getCode() {
        return code;
    }

    public T getDatas() {
        return datas;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDatas(T datas) {
        this.datas = datas;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }
}
