// Stand-in for Alibaba OpenIM's YWMessageType: message sub-type codes and the send states.
package com.alibaba.mobileim.conversation;

public class YWMessageType {
    public static final int TEXT = 0;
    public static final int CUSTOM = 66;
    public static final int TRIBE_CUSTOM = 17;

    public enum SendState { init, sending, sended, failed }
}
