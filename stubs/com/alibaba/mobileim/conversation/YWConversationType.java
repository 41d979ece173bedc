// Stand-in for Alibaba OpenIM's YWConversationType: the kinds of OpenIM conversation and their codes.
package com.alibaba.mobileim.conversation;

public enum YWConversationType {
    P2P(1), Tribe(3), Custom(2), CustomViewConversation(4), SHOP(5);

    private final int value;

    YWConversationType(int value) {
        this.value = value;
    }

    public int getValue() { return value; }
}
