// Stand-in for Alibaba OpenIM's login service. There is no OpenIM server, so sign-in always
// reports an error; sign-out needs no server and succeeds.
package com.alibaba.mobileim.login;

import com.alibaba.mobileim.YWLoginParam;
import com.alibaba.mobileim.channel.event.IWxCallback;

public class IYWLoginService {
    public void login(YWLoginParam param, IWxCallback callback) {
        if (callback != null) callback.onError(-1, "OpenIM server not reachable");
    }

    public void logout(IWxCallback callback) {
        if (callback != null) callback.onSuccess();
    }
}
