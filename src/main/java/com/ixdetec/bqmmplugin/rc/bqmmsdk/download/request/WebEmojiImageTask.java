package com.ixdetec.bqmmplugin.rc.bqmmsdk.download.request;

import android.content.Context;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.EmoticonFiles;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.WebEmoji;

/**
 * Once a web emoji's file is downloaded, points the emoji at it: kind 1 its thumbnail, kind 2 its
 * (animated) image.
 */
public class WebEmojiImageTask implements Runnable {

    private final Context context;
    private final WebEmoji emoji;
    private final int kind;

    public WebEmojiImageTask(Context context, WebEmoji emoji, int kind) {
        this.context = context;
        this.emoji = emoji;
        this.kind = kind;
    }

    @Override
    public void run() {
        String path = EmoticonFiles.buildPath(context, emoji.getPackageId(), emoji.getGuid(), kind);
        if (kind == 1) {
            emoji.setPathofThumb(path);
        } else {
            emoji.setPathofImage(path);
        }
    }
}
