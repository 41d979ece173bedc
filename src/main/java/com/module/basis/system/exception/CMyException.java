package com.module.basis.system.exception;

/**
 * 带错误码的异常基类
 */
public class CMyException extends Exception {

    /** 错误码 <p> */
    public int errNo;

    public CMyException(String message, Throwable cause) {
        super(message, cause);
    }

    public CMyException(String message) {
        super(message);
    }

    public CMyException(int errNo, String message, Throwable cause) {
        super(message, cause);
        this.errNo = errNo;
    }

    public CMyException(int errNo, String message) {
        super(message);
        this.errNo = errNo;
    }

    public CMyException(int errNo) {
        super("errNo=" + errNo);
        this.errNo = errNo;
    }
}
