package com.belnevia.solrifen.user.bean.event;

/**
 * 发言被禁言拒绝，带服务端的提示
 */
public class BanWordEvent {

    public String errMsg;

    public BanWordEvent(String errMsg) {
        this.errMsg = errMsg;
    }

    public String getErrMsg() {
        return errMsg;
    }
}
