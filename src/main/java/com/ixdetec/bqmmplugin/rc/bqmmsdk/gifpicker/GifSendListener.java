package com.ixdetec.bqmmplugin.rc.bqmmsdk.gifpicker;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.BQMMGif;

/**
 * Sends the GIF the user picked in the GIF panel.
 */
public interface GifSendListener {

    void onSendGif(BQMMGif gif);
}
