// Stand-in for Alibaba TCMS's WXForegroundBaseService: holds the switch that lets OpenIM's push
// service run in the foreground. No push service runs here; the switch is only kept.
package com.alibaba.tcms.service;

public class WXForegroundBaseService {
    private static boolean enableForeground = true;

    public static void setEnableForeground(boolean enable) {
        enableForeground = enable;
    }

    public static boolean isEnableForeground() {
        return enableForeground;
    }
}
