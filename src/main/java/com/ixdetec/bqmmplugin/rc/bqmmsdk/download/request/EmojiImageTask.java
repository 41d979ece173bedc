package com.ixdetec.bqmmplugin.rc.bqmmsdk.download.request;

import android.content.Context;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.EmoticonFiles;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

/**
 * Once an emoji's file is downloaded, points the emoji at it: kind 1 its thumbnail, kind 2 its
 * image.
 */
public class EmojiImageTask implements Runnable {

    private final Context context;
    private final Emoji emoji;
    private final int kind;

    public EmojiImageTask(Context context, Emoji emoji, int kind) {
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
