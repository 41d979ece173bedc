// Stand-in for Alibaba OpenIM's IYWConnectionListener: told when the IM connection drops or comes back.
package com.alibaba.mobileim.login;

public interface IYWConnectionListener {
    void onDisconnect(int code, String info);

    void onReConnecting();

    void onReConnected();
}
