/*
 * Runtime error type for the basis module that carries an error number from its parent type. The
 * message-only constructors fix that number at -1000, and catchException logs an error and can
 * rethrow it wrapped with the same -1000 number.
 */
package com.module.basis.system.exception;

import com.module.basis.util.log.LogUtil;

public class BaseException extends CMyException {

    public static final long serialVersionUID = 9060194517610307883L;

    public BaseException(String message, Throwable cause) {
        super(message, cause);
        // The default error number for exceptions built without an explicit number.
        errNo = -1000;
    }

    public BaseException(String message) {
        super(message);
        errNo = -1000;
    }

    public BaseException(int errNo, String message, Throwable cause) {
        super(errNo, message, cause);
    }

    public BaseException(int errNo, String message) {
        super(errNo, message);
    }

    public BaseException(int errNo) {
        super(errNo);
    }

    /**
     * Always logs first. It throws only when throwException is true, wrapping e as the cause;
     * otherwise the caller continues normally.
     */
    public static void catchException(String message, Exception e, boolean throwException) throws BaseException {
        LogUtil.e(message, e);
        if (throwException) {
            throw new BaseException(-1000, message, e);
        }
    }
}
