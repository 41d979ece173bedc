// Stand-in for Alibaba OpenIM's signed-in account object: the prefix of its P2P conversation ids,
// its contact manager and its stored settings (kept in the app's SharedPreferences).
package com.alibaba.mobileim.lib.presenter.account;

import android.content.Context;

import com.alibaba.mobileim.lib.presenter.contact.IContactManager;

public class Account {
    public static final String PREFIX = "openim";

    private final String userId;
    private final IContactManager contactManager = new IContactManager();

    public Account(String userId) {
        this.userId = userId;
    }

    public String getUserId() { return userId; }

    public String getPrefix() { return PREFIX; }

    public IContactManager getContactManager() { return contactManager; }

    public Account getInternalConfig() { return this; }

    public void setIntPrefs(Context context, String key, int value) {
        context.getSharedPreferences("openim_" + userId, Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
