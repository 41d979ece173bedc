package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import android.view.View;

/**
 * The face tabs' name for the pager of prepared grid pages.
 */
public class EmojiPagerAdapter extends GridPagerAdapter {

    public EmojiPagerAdapter(View[] pages) {
        super(pages);
    }
}
