package com.ixdetec.bqmmplugin.rc.baseframe.utils;

import android.content.Context;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;

import java.io.File;

/**
 * Where a package's files lie in the emoji cache (mmemoji_cache/&lt;package guid&gt;/): the chat
 * icon, each emoji's thumbnail (kind 1, THUMB_&lt;guid&gt;.png) and image (kind 2,
 * IMAGE_&lt;guid&gt;.gif); and removing cached files.
 */
public final class EmoticonFiles {

    private EmoticonFiles() {
    }

    public static String buildPath(Context context, String packageGuid, String emojiGuid, int kind) {
        File dir = NetworkUtil.getDiskCacheDir(context, "mmemoji_cache" + File.separator + packageGuid);
        String name = kind == 1 ? "THUMB_" + emojiGuid + ".png" : kind == 2 ? "IMAGE_" + emojiGuid + ".gif" : "title_keyboard_icon.png";
        return new File(dir, name).getPath();
    }

    public static String getChatIconPath(Context context, String packageGuid, String emojiGuid, int kind) {
        return buildPath(context, packageGuid, emojiGuid, kind);
    }

    public static String getFilePath(Context context, String packageGuid, String emojiGuid, int kind) {
        return buildPath(context, packageGuid, emojiGuid, kind);
    }

    /**
     * Removes the file or folder at that path under the cache.
     */
    public static boolean delete(Context context, String relativePath) {
        return delete(NetworkUtil.getDiskCacheDir(context, relativePath));
    }

    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }
}
