package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

/**
 * What the emoji keyboard's pages report to the keyboard. The pages of the plug-in's versions
 * name the same events differently; those names lead to the four methods.
 */
public interface KeyboardEventListener {

    void onEmojiClick(Emoji emoji);

    void onEmojiLongClick(Emoji emoji);

    void onBackspaceClick();

    void onTextInput(String text);

    default void onSmallEmojiClick(Emoji emoji) {
        onEmojiClick(emoji);
    }

    default void onBigEmojiClick(Emoji emoji) {
        onEmojiClick(emoji);
    }

    default void onEmojiSelected(Emoji emoji) {
        onEmojiClick(emoji);
    }

    default void onUnicodeEmojiClick(String emoji) {
        onTextInput(emoji);
    }

    default void onDeleteClick() {
        onBackspaceClick();
    }

    default void onEmojiDelete() {
        onBackspaceClick();
    }
}
