package com.belnevia.solrifen.user.bean.event;

/**
 * 申请开通的结果
 */
public class ApplyOpenEvent {

    public boolean isSuccess;

    public ApplyOpenEvent(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
