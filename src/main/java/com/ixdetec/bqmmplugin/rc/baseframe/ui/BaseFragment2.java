package com.ixdetec.bqmmplugin.rc.baseframe.ui;

/**
 * A keyboard page whose emojis load after its view is built: initData asks for loadEmojis, which
 * loads the emoji list (loadEmojiList).
 */
public abstract class BaseFragment2 extends BaseFragment {

    @Override
    public void initData() {
        super.initData();
        loadEmojis();
    }

    public void loadEmojis() {
    }
}
