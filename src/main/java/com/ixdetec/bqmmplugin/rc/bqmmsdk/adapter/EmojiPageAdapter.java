package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

/**
 * One preview page (4 by 2) of a package not downloaded yet: the big emojis' images from their urls.
 */
public class EmojiPageAdapter extends EmojiGridAdapter {

    public EmojiPageAdapter(List<Emoji> emojis) {
        super(emojis);
    }
}
