package com.ixdetec.bqmmplugin.rc.bqmmsdk.adapter;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

/**
 * One page (4 by 2) of big emojis of the emoji keyboard tab.
 */
public class BigEmojiAdapter extends EmojiGridAdapter {

    public BigEmojiAdapter(List<Emoji> emojis) {
        super(emojis);
    }
}
