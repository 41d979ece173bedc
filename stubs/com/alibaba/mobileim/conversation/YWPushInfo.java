// Stand-in for Alibaba OpenIM's YWPushInfo: the push options of a message (whether to push (0 = no), push text, sound, extra).
package com.alibaba.mobileim.conversation;

public class YWPushInfo {
    private final int needPush;
    private final String pushContent;
    private final String pushSound;
    private final String extra;

    public YWPushInfo(int needPush, String pushContent, String pushSound, String extra) {
        this.needPush = needPush;
        this.pushContent = pushContent;
        this.pushSound = pushSound;
        this.extra = extra;
    }

    public int getNeedPush() { return needPush; }
    public String getPushContent() { return pushContent; }
    public String getPushSound() { return pushSound; }
    public String getExtra() { return extra; }
}
