package com.module.basis.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.module.basis.util.ui.UIUtils;

/**
 * 内存缓存中的一张图片：解码后的位图，GIF 预览时还保留原始字节
 */
public class MyDrawable {

    private final Bitmap mBitmap;
    private final byte[] mBytes;

    public MyDrawable(Bitmap bitmap) {
        mBitmap = bitmap;
        mBytes = null;
    }

    /** 原始图片字节（GIF），同时解码出第一帧作为位图 */
    public MyDrawable(byte[] bytes) {
        mBytes = bytes;
        mBitmap = bytes == null ? null : BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public byte[] getBytes() {
        return mBytes;
    }

    public Drawable getDrawable() {
        return mBitmap == null ? null : new BitmapDrawable(UIUtils.getResources(), mBitmap);
    }

    /** 占用的内存字节数，用于 LruCache 计算大小 */
    public long getMemorySize() {
        long size = 0;
        if (mBitmap != null) {
            size += (long) mBitmap.getRowBytes() * mBitmap.getHeight();
        }
        if (mBytes != null) {
            size += mBytes.length;
        }
        return size;
    }
}
