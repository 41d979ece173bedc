/*
 * Holds one user's notification switches and a follow-relation state. Each switch is an int flag,
 * where 0 is off and 1 is on. The constructor turns six booleans into those flags, but the setters
 * store any int without checking it. focusState is a String whose known values are the four F
 * constants.
 */
package com.belnevia.solrifen.plus.model;

public class MsgNoticeState { // 0:关闭  1：开启
    public String userId;
    // 是否展示陌生人信息
    public int strangerInfo;
    // 关注消息通知
    public int focusMsg;
    // 陌生人信息通知
    public int strangerMsg;
    // 群消息通知
    public int tribeMsg ;
    // 陌生人语音通话
    public int voice;
    // 群语音通话
    public int tribeVoice ;

    public int getFocusMsg() {
        return focusMsg;
    }

    public String getFocusState() {
        return focusState;
    }

    /**
     * This is the only constructor, so there is no no-arg form, and userId and focusState stay
     * null until their setters run. Example: strangerInfo true and focusMsg false give 1 and 0.
     */
    public MsgNoticeState(boolean strangerInfo, boolean focusMsg, boolean strangerMsg, boolean tribeMsg, boolean voice, boolean tribeVoice) {
        this.strangerInfo = strangerInfo?1:0;
        this.focusMsg = focusMsg?1:0;
        this.strangerMsg = strangerMsg?1:0;
        this.tribeMsg = tribeMsg?1:0;
        this.voice = voice?1:0;
        this.tribeVoice = tribeVoice?1:0;
    }

    public int getStrangerInfo() {
        return strangerInfo;
    }

    public int getStrangerMsg() {
        return strangerMsg;
    }

    public int getTribeMsg() {
        return tribeMsg;
    }

    public int getTribeVoice() {
        return tribeVoice;
    }

    public String getUserId() {
        return userId;
    }

    public int getVoice() {
        return voice;
    }

    public void setFocusMsg(int focusMsg) {
        this.focusMsg = focusMsg;
    }

    public void setFocusState(String focusState) {
        this.focusState = focusState;
    }

    public void setStrangerInfo(int strangerInfo) {
        this.strangerInfo = strangerInfo;
    }

    public void setStrangerMsg(int strangerMsg) {
        this.strangerMsg = strangerMsg;
    }

    public void setTribeMsg(int tribeMsg) {
        this.tribeMsg = tribeMsg;
    }

    public void setTribeVoice(int tribeVoice) {
        this.tribeVoice = tribeVoice;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVoice(int voice) {
        this.voice = voice;
    }

    // 关注状态
    public String focusState ;

    public static final String F00_UN_FOCUS="UN_FOCUS"; // 无关系
    public static final String F01_FOCUS="FOCUS"; // 我关注对方
    public static final String F10_BE_FOCUS="BE_FOCUS"; // 对方关注我
    public static final String F11_EACH_FOCUS="EACH_FOCUS";// 互相关注


}
