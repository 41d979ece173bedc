package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

/**
 * The emoji plug-in's small callbacks.
 */
public final class EmojiCallbacks {

    private EmojiCallbacks() {
    }

    /**
     * Told which emoji the user chose.
     */
    public interface EmojiSelectListener {
        void onEmojiSelected(Emoji emoji);
    }
}
