// Stand-in for Alibaba OpenIM's IMChannel: gives the application OpenIM was started with (SysUtil.setApplication).
package com.alibaba.mobileim.channel;

import android.app.Application;

import com.alibaba.wxlib.util.SysUtil;

public class IMChannel {
    public static Application getApplication() {
        return SysUtil.getApplication();
    }
}
