package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import java.util.List;

/**
 * Told when a preloaded package's emojis are ready.
 */
public interface OnInitDataListener {

    void onInitPreloadData(String code, List<Emoji> emojis);
}
