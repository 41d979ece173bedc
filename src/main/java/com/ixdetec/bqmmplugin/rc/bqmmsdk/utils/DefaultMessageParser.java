package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMMMessageHelper;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.IMessageParser;

import java.util.List;

/**
 * The parser BQMM uses when the app sets none: "[code]" pieces that name one of the emojis become
 * that Emoji, the rest stays text.
 */
public class DefaultMessageParser implements IMessageParser {

    @Override
    public List<Object> parse(String message, List<Emoji> emojis) {
        return BQMMMessageHelper.parseMixedMsg(message, emojis);
    }
}
