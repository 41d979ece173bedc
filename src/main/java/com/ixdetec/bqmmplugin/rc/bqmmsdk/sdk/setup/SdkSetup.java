package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.setup;

import android.content.Context;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;

/**
 * Prepares the plug-in's disk cache at start: the folders that hold the downloaded emoji images
 * ("mmemoji_cache") and the frames of GIFs ("bqmm_gif").
 */
public class SdkSetup {

    public static void init(Context context) {
        NetworkUtil.getDiskCacheDir(context, "mmemoji_cache").mkdirs();
        NetworkUtil.getDiskCacheDir(context, "bqmm_gif").mkdirs();
    }
}
