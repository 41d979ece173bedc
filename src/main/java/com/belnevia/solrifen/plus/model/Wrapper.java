package com.belnevia.solrifen.plus.model;

/**
 * 接口返回的外层：errCode 为 0 时 data 是结果，否则 errMsg 说明错误；格式错误时有 error/status/message
 */
public class Wrapper<T> {

    public int errCode;
    public String errMsg;
    public T data;
    public String error;
    public int status;
    public String message;

    public Wrapper() {
    }

    public Wrapper(T data) {
        this.data = data;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public T getData() {
        return data;
    }

    public String getError() {
        return error;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
