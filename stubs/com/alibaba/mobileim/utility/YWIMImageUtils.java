// Stand-in for Alibaba OpenIM's YWIMImageUtils: decodes a drawable resource once and keeps it in a memory cache.
package com.alibaba.mobileim.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.SparseArray;

import com.alibaba.mobileim.channel.IMChannel;

public class YWIMImageUtils {
    private static final SparseArray<Bitmap> CACHE = new SparseArray<>();

    public static Bitmap getFromCacheOrDecodeResource(int resId) {
        Bitmap bitmap = CACHE.get(resId);
        if (bitmap == null && IMChannel.getApplication() != null) {
            bitmap = BitmapFactory.decodeResource(IMChannel.getApplication().getResources(), resId);
            if (bitmap != null) CACHE.put(resId, bitmap);
        }
        return bitmap;
    }
}
