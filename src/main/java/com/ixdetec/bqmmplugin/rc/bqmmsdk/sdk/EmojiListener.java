package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

/**
 * Receives the emojis of a package once they are loaded.
 */
public interface EmojiListener {

    void onEmojisLoaded(List<Emoji> emojis);
}
