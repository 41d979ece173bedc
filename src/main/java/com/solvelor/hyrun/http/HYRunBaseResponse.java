package com.solvelor.hyrun.http;

/**
 * The run server's reply envelope: a code (0 is success), a message and the data as JSON text.
 */
public class HYRunBaseResponse {

    private int code;
    private String msg;
    private String data;

    public HYRunBaseResponse(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
