package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.WebEmoji;

import java.util.List;

/**
 * Receives web emojis once they are downloaded; the callers of the plug-in's versions take them
 * as onEmojisLoaded or onDownloaded.
 */
public interface EmojiCallback {

    default void onWebEmojisLoaded(List<WebEmoji> emojis) {
        onEmojisLoaded(emojis);
        onDownloaded(emojis);
    }

    default void onEmojisLoaded(List<WebEmoji> emojis) {
    }

    default void onDownloaded(List<WebEmoji> emojis) {
    }
}
