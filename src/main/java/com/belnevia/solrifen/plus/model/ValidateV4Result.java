/*
 * Holds the result of a verification-code login: a tgc string, a list of third-party accounts and
 * two int status values, each with a plain getter and setter and no checks.
 */
package com.belnevia.solrifen.plus.model;

import java.util.List;

/**
 * 验证码4.0登录结果对象
 */

public class ValidateV4Result {
    public String tgc;
    /**
     * getThirdPartyAccounts returns this stored list itself, so changes a caller makes to it show
     * up here. The field is null until set.
     */
    public List<ThirdAccount> thirdPartyAccounts;
    /**
     * Both status values default to 0 when never assigned.
     */
    public int campusStatus;
    public int cpdailyStatus;

    public int getCampusStatus() {
        return campusStatus;
    }

    public int getCpdailyStatus() {
        return cpdailyStatus;
    }

    public String getTgc() {
        return tgc;
    }

    public List<ThirdAccount> getThirdPartyAccounts() {
        return thirdPartyAccounts;
    }

    public void setCampusStatus(int campusStatus) {
        this.campusStatus = campusStatus;
    }

    public void setCpdailyStatus(int cpdailyStatus) {
        this.cpdailyStatus = cpdailyStatus;
    }

    public void setTgc(String tgc) {
        this.tgc = tgc;
    }

    public void setThirdPartyAccounts(List<ThirdAccount> thirdPartyAccounts) {
        this.thirdPartyAccounts = thirdPartyAccounts;
    }
}
