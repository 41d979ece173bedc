package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

/**
 * Sends what the user composed: one big emoji, or a message of text and small emojis.
 */
public interface IBqmmSendMessageListener {

    void onSendFace(Emoji emoji);

    void onSendMixedMessage(List<Object> message, boolean isMixed);
}
