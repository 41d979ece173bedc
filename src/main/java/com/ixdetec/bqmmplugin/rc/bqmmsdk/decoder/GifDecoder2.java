package com.ixdetec.bqmmplugin.rc.bqmmsdk.decoder;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.gifdecoder.GifHeader;
import com.bumptech.glide.gifdecoder.GifHeaderParser;
import com.bumptech.glide.gifdecoder.StandardGifDecoder;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.WebGifInfo;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.EmojiGifPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Decodes an animated emoji into its frames: each frame is saved as
 * "bqmm_gif/<packageId>/<guid><index>.png" and the frame list with the frame delays is put into
 * DownloadStateCache under (packageId, guid), where the animated drawable looks it up. A web emoji
 * is also recorded (WebGifInfo), so that clearing the GIF cache finds its frames.
 */
public class GifDecoder2 {

    public void decode(InputStream in, String guid, String packageId, boolean isWebEmoji) {
        Context context = BQMM.getInstance().getApplicationContext();
        if (context == null) {
            close(in);
            return;
        }
        byte[] data;
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            data = out.toByteArray();
        } catch (IOException e) {
            return;
        } finally {
            close(in);
        }
        GifHeader header = new GifHeaderParser().setData(data).parseHeader();
        if (header.getStatus() != GifDecoder.STATUS_OK || header.getNumFrames() <= 0) {
            return;
        }
        StandardGifDecoder decoder = new StandardGifDecoder(new SimpleBitmapProvider());
        decoder.setData(header, data);
        File dir = NetworkUtil.getDiskCacheDir(context, "bqmm_gif" + File.separator + packageId);
        dir.mkdirs();
        EmojiGifPackage gifPackage = new EmojiGifPackage();
        gifPackage.setGuid(guid);
        gifPackage.setPackageId(packageId);
        for (int i = 0; i < decoder.getFrameCount(); i++) {
            decoder.advance();
            Bitmap frame = decoder.getNextFrame();
            if (frame == null) {
                return;
            }
            File file = new File(dir, guid + i + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                return;
            }
            gifPackage.getFramePaths().add(file.getAbsolutePath());
            gifPackage.getFrameDurations().add(decoder.getDelay(i));
        }
        gifPackage.setFrameCount(decoder.getFrameCount());
        DownloadStateCache.getInstance().putGifPackage(packageId, guid, gifPackage);
        if (isWebEmoji) {
            WebGifInfo info = new WebGifInfo();
            info.setGifGuid(guid);
            info.setPackageGuid(packageId);
            info.setGifFrameCount(decoder.getFrameCount());
            info.setLastVisitTime(System.currentTimeMillis());
            EmojiDataStore.getInstance().addWebGifInfo(info);
        }
    }

    private static void close(InputStream in) {
        try {
            in.close();
        } catch (IOException ignored) {
        }
    }

    /** Hands the decoder new bitmaps and arrays; nothing is pooled. */
    private static class SimpleBitmapProvider implements GifDecoder.BitmapProvider {
        @Override
        public Bitmap obtain(int width, int height, Bitmap.Config config) {
            return Bitmap.createBitmap(width, height, config);
        }

        @Override
        public void release(Bitmap bitmap) {
        }

        @Override
        public byte[] obtainByteArray(int size) {
            return new byte[size];
        }

        @Override
        public void release(byte[] bytes) {
        }

        @Override
        public int[] obtainIntArray(int size) {
            return new int[size];
        }

        @Override
        public void release(int[] array) {
        }
    }
}
