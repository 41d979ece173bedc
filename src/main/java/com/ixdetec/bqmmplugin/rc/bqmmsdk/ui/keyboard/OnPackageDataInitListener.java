package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.EmojiPackage;

import java.util.List;

/**
 * Told when the keyboard's packages are loaded.
 */
public interface OnPackageDataInitListener {

    void onInitDataFinish(List<EmojiPackage> packages);
}
