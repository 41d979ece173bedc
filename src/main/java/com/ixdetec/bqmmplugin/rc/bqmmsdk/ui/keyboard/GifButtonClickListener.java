package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

/**
 * Told when the keyboard's GIF button is pressed.
 */
public interface GifButtonClickListener {

    void onGifButtonClick();
}
