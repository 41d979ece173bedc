package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;

import java.util.List;

/**
 * Told when the keyboard's package tab changes, when its packages are loaded, and when all
 * recommended packages are downloaded.
 */
public interface OnTopPageChangeListener {

    default void onTopPageChanged(int selectedPage, int pageCount) {
    }

    default void onInitDataFinish(List<EmojiPackage> packages) {
    }

    default void onPackageAllDownload() {
    }
}
