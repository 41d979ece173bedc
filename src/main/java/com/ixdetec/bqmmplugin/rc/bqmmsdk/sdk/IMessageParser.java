package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

/**
 * Splits a message into text and the emojis it names.
 */
public interface IMessageParser {

    List<Object> parse(String message, List<Emoji> emojis);
}
