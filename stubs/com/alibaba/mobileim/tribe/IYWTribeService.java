// Stand-in for Alibaba OpenIM's IYWTribeService: groups. Joining, leaving, unblocking and the
// server's group list need the OpenIM server, which is not here, so those report an error; groups
// already known are kept and looked up locally.
package com.alibaba.mobileim.tribe;

import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.gingko.model.tribe.YWTribe;

import java.util.HashMap;
import java.util.Map;

public class IYWTribeService {
    private static final String NO_SERVER = "OpenIM server not reachable";
    private final Map<Long, YWTribe> tribes = new HashMap<>();

    public YWTribe getTribe(long tribeId) {
        return tribes.get(tribeId);
    }

    public void addTribe(YWTribe tribe) {
        tribes.put(tribe.getTribeId(), tribe);
    }

    public void getAllTribesFromServer(IWxCallback callback) {
        if (callback != null) callback.onError(-1, NO_SERVER);
    }

    public void joinTribe(IWxCallback callback, long tribeId) {
        if (callback != null) callback.onError(-1, NO_SERVER);
    }

    public void exitFromTribe(IWxCallback callback, long tribeId) {
        if (callback != null) callback.onError(-1, NO_SERVER);
    }

    public void unblockTribe(YWTribe tribe, IWxCallback callback) {
        if (callback != null) callback.onError(-1, NO_SERVER);
    }
}
