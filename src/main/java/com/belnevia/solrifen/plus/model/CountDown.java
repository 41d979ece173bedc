package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * 验证码倒计时
 */
public class CountDown implements Serializable {

    public String tipMsg;
    public int countdown;

    public String getTipMsg() {
        return tipMsg;
    }

    public int getCountdown() {
        return countdown;
    }
}
