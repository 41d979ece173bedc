/*
 * Wraps a shared message payload together with a string tag that names its kind. The typed
 * constructors store a SharePrivateMsg, TribeNotice or InviteMsg in msg_data, while the string
 * constructor stores its JSON text in obj_msg_data instead. Readers must therefore check the field
 * that matches how the wrapper was built. The int TYPE constants and the string tags are paired
 * only by name; nothing in this class links them.
 */
package com.belnevia.solrifen.plus.model;

public class ShareMsgWrapper {

    public static final int TYPE_FRESH = 0;
    public static final int TYPE_FACE  = 1;

    public static final int TYPE_MEDIA_MSG = 2; //公众号消息分享
    public static final int TYPE_MEDIA_AUTO_MSG = 3;//公众号自动回复分享
    public static final int TYPE_SEND_FAIL_STRANGE = 4;

    public static final int TYPE_SEND_LOCAL_MSG = 5;//发送本地消息

    public static final int TYPE_TRIBE_NOTICE = 6;//部落群通知
    public static final int TYPE_TRIBE_INVITE = 7;//部落群邀请


    public static final String FRESH = "freshtype";
    public static final String FACE = "facetype";
    public static final String MEDIA_MSG = "mediaMessage";
    public static final String MEDIA_AUTO_MSG = "mediaAutoMsg";
    public static final String SEND_FAIL_STRANGE = "send_fail_strange";
    public static final String SEND_LOCAL_MSG = "send_local_msg";
    public static final String TRIBE_NOTICE = "tribeNotice";
    public static final String TRIBE_INVITE = "tribeInvitation";
    public String getCustomizeMessageType() {
        return customizeMessageType;
    }

    public void setCustomizeMessageType(String customizeMessageType) {
        this.customizeMessageType = customizeMessageType;
    }

    public String customizeMessageType;
    
    /**
     * Holds the object passed to a typed constructor; it stays null when the wrapper is built from
     * JSON.
     */
    public Object msg_data;
    public Object obj_msg_data;

    public ShareMsgWrapper(String customizeMessageType,SharePrivateMsg data) {
        super();
        this.customizeMessageType = customizeMessageType;
        this.msg_data = data;
    }

    public ShareMsgWrapper(String customizeMessageType,TribeNotice data) {
        super();
        this.customizeMessageType = customizeMessageType;
        this.msg_data = data;
    }

    public ShareMsgWrapper(String customizeMessageType,InviteMsg data) {
        super();
        this.customizeMessageType = customizeMessageType;
        this.msg_data = data;
    }

    public ShareMsgWrapper() {
    }

    /**
     * Leaves msg_data null and puts the raw string in obj_msg_data.
     */
    public ShareMsgWrapper(String customizeMessageType,String json){
        this.customizeMessageType = customizeMessageType;
        this.obj_msg_data = json;
    }
}
