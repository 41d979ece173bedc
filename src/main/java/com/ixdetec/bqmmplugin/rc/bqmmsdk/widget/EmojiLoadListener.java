package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

/**
 * Told when an emoji image (by its key) is ready or failed; the text views of the plug-in's
 * versions take "ready" as onIdLoaded or onEmojiReady.
 */
public interface EmojiLoadListener {

    default void onIdLoaded(String key) {
        onEmojiReady(key);
    }

    default void onEmojiReady(String key) {
    }

    default void onLoadFailed(String key) {
    }
}
