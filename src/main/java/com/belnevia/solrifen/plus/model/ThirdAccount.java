package com.belnevia.solrifen.plus.model;

/**
 * An account bound to the user (v6/auth/thirdPartyAccount/list): accountType "1" QQ, "2" WeChat,
 * "3" mobile, with the nickname shown on the account binding page.
 */
public class ThirdAccount {
    public String accountType;
    public String accountNickname;

    public String getAccountType() {
        return accountType;
    }

    public String getAccountNickname() {
        return accountNickname;
    }
}
