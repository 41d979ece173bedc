// Stand-in for Alibaba OpenIM's AccountUtils: strips the account prefix this stand-in puts before a
// user id in P2P conversation ids (Account.PREFIX + "42" -> "42"); other ids are returned as given.
package com.alibaba.mobileim.channel.util;

import com.alibaba.mobileim.lib.presenter.account.Account;

public class AccountUtils {
    public static String getShortUserID(String longUserId) {
        if (longUserId != null && longUserId.startsWith(Account.PREFIX)) return longUserId.substring(Account.PREFIX.length());
        return longUserId;
    }
}
