/*
 * Holds the frame state of one animated or static emoji and loads its bitmaps on demand, while a
 * span drives the timing. loadFirstFrame finds the frame list: for GIFs it comes from the download
 * state cache, and the GIF file is decoded into that cache if needed; other images get a one-frame
 * package. loadNextFrame then fetches the bitmap of the frame after frameIndex from the bitmap
 * cache or disk into currentDrawable. nextFrame moves frameIndex onto that frame and stamps
 * lastFrameTime. When no frame list is found, a handler message reports onLoadFailed to the
 * listener.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.gif;

import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.BaseEmoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.decoder.GifDecoder2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.EmojiGifPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.BQMMBitmapCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.NetworkUtil;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiLoadListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;

public class BQMMAnimatedGifDrawable extends AnimationDrawable {

    /**
     * Null until a usable frame list is found; every method that reads frames checks it first.
     */
    public EmojiGifPackage frameInfo;
    /**
     * Index of the frame currently shown; loading always targets the next one, wrapping back to 0.
     */
    public int frameIndex = 0;
    public int webWidth;
    public int webHeight;
    public int emojiSize;
    public int stickerSize;

    public Handler frameHandler = new FrameHandler(this);
    public EmojiLoadListener listener;
    public String key;

    public BaseEmoji emoji;

    /**
     * Shared by all instances until a frame bitmap loads, so the bounds set in getDrawable apply
     * to this one shared object.
     */
    public static Drawable placeholderDrawable = new BitmapDrawable();

    public Drawable currentDrawable;

    /**
     * Set by nextFrame; the span subtracts the time since then from the frame duration to schedule
     * the following frame.
     */
    public long lastFrameTime;

    /**
     * Web emoji use webWidth by webHeight, and emojiSize and stickerSize stay 0. The other
     * constructor does the reverse, for square emoji and stickers.
     */
    public BQMMAnimatedGifDrawable(BaseEmoji emoji, String key, EmojiLoadListener listener, int webWidth, int webHeight) {
        this.emoji = emoji;
        this.key = key;
        this.webWidth = webWidth;
        this.webHeight = webHeight;
        this.listener = listener;

        currentDrawable = placeholderDrawable;
    }

    public BQMMAnimatedGifDrawable(BaseEmoji emoji, String key, int emojiSize, int stickerSize, EmojiLoadListener listener) {
        this.emoji = emoji;
        this.key = key;
        this.emojiSize = emojiSize;
        this.stickerSize = stickerSize;
        this.listener = listener;

        currentDrawable = placeholderDrawable;
    }

    public Drawable getDrawable() {

        if (emoji.isWebEmoji()) {
            currentDrawable.setBounds(0, 0, webWidth, webHeight);
        } else if (emoji.isEmoji()) {
            currentDrawable.setBounds(0, 0, emojiSize, emojiSize);
        } else {
            currentDrawable.setBounds(0, 0, stickerSize, stickerSize);
        }
        return currentDrawable;
    }

    @Override
    public int getNumberOfFrames() {
        if (frameInfo == null) {
            return 0;
        } else {
            return frameInfo.getFrameCount();
        }
    }

    public int getFrameDuration() {
        // Missing or single-frame packages return 0, so the caller schedules the next step with no
        // delay.
        if (frameInfo == null || frameInfo.getFrameCount() <= 1 || frameIndex > frameInfo.getFrameDurations().size() || frameIndex < 0) {
            return 0;
        } else {
            int index = 0;
            if (frameInfo.getFrameCount() > 0) {
                // Reads the duration of the frame after frameIndex, which is the one loadNextFrame
                // has loaded. For example, with 3 frames and frameIndex 2 it reads entry 0.
                index = (frameIndex + 1) % frameInfo.getFrameCount();
            }
            Integer duration = frameInfo.getFrameDurations().get(index);
            // Frames shorter than 100 ms are stretched to 100 ms
            if (duration < 100) {
                duration = 100;
            }
            return duration;
        }
    }

    public Bitmap bitmapFromFile(String path, int reqWidth, int reqHeight) {
        return BQMMBitmapCache.decodeSampledBitmapFromFile(path, reqWidth, reqHeight);
    }

    private void loadFrameInfo() {

        if (frameInfo == null && emoji.getMainImage() != null && emoji.getPathofImage() != null && emoji.getMainImage().toLowerCase().endsWith(".gif")) {
            File gifFile = new File(emoji.getPathofImage());

            if (gifFile.exists()) {
                try {
                    FileInputStream gifInputStream = new FileInputStream(gifFile);

                    // Decoding stores the frames so they can be looked up below
                    GifDecoder2 decoder = new GifDecoder2();
                    decoder.decode(gifInputStream, emoji.getGuid(), emoji.getPackageId(), emoji.isWebEmoji());
                } catch (FileNotFoundException e) {
                    e.printStackTrace();

                }
            }

            // Read even when decoding was skipped or threw, in case the cache already holds this
            // emoji's frames.
            frameInfo = (EmojiGifPackage) DownloadStateCache.getInstance().get(emoji.getPackageId(), emoji.getGuid());
            // A package with no frames, or fewer paths than frames, is dropped, so loadNextFrame
            // can index framePaths with any index below the frame count.
            if (frameInfo != null && (frameInfo.getFrameCount() <= 0 || frameInfo.getFramePaths() == null || frameInfo.getFramePaths().size() < frameInfo.getFrameCount())) {
                frameInfo = null;
            }
        }
    }

    private void prepareFrames() {

        if (emoji.isWebEmoji()) {
            currentDrawable.setBounds(0, 0, webWidth, webHeight);
        } else if (emoji.isEmoji()) {
            setBounds(0, 0, emojiSize, emojiSize);
        } else {
            setBounds(0, 0, stickerSize, stickerSize);
        }
        if (emoji.getMainImage() == null) {

            return;
        }

        if (emoji.getMainImage().toLowerCase().endsWith(".gif")) {
            frameInfo = (EmojiGifPackage) DownloadStateCache.getInstance().get(emoji.getPackageId(), emoji.getGuid());
            if (frameInfo != null && (frameInfo.getFrameCount() <= 0 || frameInfo.getFramePaths() == null || frameInfo.getFramePaths().size() < frameInfo.getFrameCount())) {
                frameInfo = null;
            }
        } else {
            // Static images are treated as a single-frame animation
            frameInfo = new EmojiGifPackage();
            // This package has no frame paths, which works because loadNextFrame reads thumbnails,
            // not frame paths, for non-GIF images.
            frameInfo.setFrameCount(1);
            frameInfo.setGuid(emoji.getGuid());
            frameInfo.setPackageId(emoji.getPackageId());
        }
    }

    public void loadFirstFrame() {
        // prepareFrames only reads the cache; loadFrameInfo is the fallback that decodes the GIF
        // file to fill it.
        prepareFrames();
        if (frameInfo == null) {
            loadFrameInfo();
        }
        loadNextFrame();
    }

    public void loadNextFrame() {

        if (frameInfo == null) {
            // With no frame list, a handler message reports onLoadFailed to the listener and
            // nothing is loaded.
            sendFrameMessage();
            return;
        }

        int index = 0;
        if (frameInfo.getFrameCount() > 0) {
            index = (frameIndex + 1) % frameInfo.getFrameCount();
        }

        // The key joins the package key, emoji key and frame index, so drawables of the same emoji
        // can reuse frame bitmaps from the cache.
        String key = frameInfo.getPackageKey() + "/" + frameInfo.getEmojiKey() + "/" + index;
        BitmapDrawable drawable = BQMMBitmapCache.getInstance().getDrawable(key);
        if (drawable == null) {
            Bitmap nextFrameBitmap = null;
            // On a cache miss, small emoji are decoded at a requested 80 by 80 and everything else
            // at 240 by 240.
            if (emoji.isEmoji()) {
                if (emoji.getMainImage() != null && emoji.getMainImage().toLowerCase().endsWith(".gif")) {
                    nextFrameBitmap = bitmapFromFile(frameInfo.getFramePaths().get(index), 80, 80);
                } else if (emoji.getMainImage() != null && emoji.getMainImage().endsWith(".png")) {
                    nextFrameBitmap = bitmapFromFile(emoji.getPathofThumb(), 80, 80);
                }
            } else {
                if (emoji.getMainImage() != null && emoji.getMainImage().toLowerCase().endsWith(".gif")) {
                    nextFrameBitmap = bitmapFromFile(frameInfo.getFramePaths().get(index), 240, 240);
                } else if (emoji.getMainImage() != null) {
                    if (emoji.getPathofThumb() != null) {
                        nextFrameBitmap = bitmapFromFile(emoji.getPathofThumb(), 240, 240);
                    } else {
                        // Without a thumbnail path, the thumbnail is looked up by guid under the
                        // package folder in the mmemoji_cache disk cache directory.
                        String file = "THUMB_" + emoji.getGuid() + ".png";
                        nextFrameBitmap = bitmapFromFile(new File(NetworkUtil.getDiskCacheDir(BQMM.getInstance().getApplicationContext(), "mmemoji_cache"
                                + File.separator + emoji.getPackageId()), file).getAbsolutePath(), 240, 240);
                    }
                }
            }

            // If nothing could be decoded, currentDrawable keeps its previous frame or the
            // placeholder.
            if (nextFrameBitmap != null) {
                BitmapDrawable d = new BitmapDrawable(nextFrameBitmap);
                BQMMBitmapCache.getInstance().addImageToCache(key, d);
                currentDrawable = d;
            }
        } else {
            currentDrawable = drawable;
        }
    }

    public void nextFrame() {
        if (frameInfo == null) {
            return;
        }

        int index = 0;
        if (frameInfo.getFrameCount() > 0) {
            index = (frameIndex + 1) % frameInfo.getFrameCount();
        }

        frameIndex = index;
        lastFrameTime = System.currentTimeMillis();
    }

    private void sendFrameMessage() {
        frameHandler.sendEmptyMessage(1001);
    }

    /**
     * Static, with a weak reference, so queued messages do not keep the drawable alive; once the
     * drawable is collected the message does nothing.
     */
    private static class FrameHandler extends Handler {

        public WeakReference<BQMMAnimatedGifDrawable> frameRef;

        public FrameHandler(BQMMAnimatedGifDrawable frame) {
            frameRef = new WeakReference<>(frame);
        }

        @Override
        public void handleMessage(Message msg) {
            BQMMAnimatedGifDrawable frame = frameRef.get();
            // Only message 1001 from sendFrameMessage is handled, and only when both a listener
            // and a key are set.
            if (frame != null && msg.what == 1001) {
                if (frame.getListener() != null && frame.getKey() != null) {
                    frame.getListener().onLoadFailed(frame.getKey());
                }
            }
        }
    }

    private EmojiLoadListener getListener() {
        return listener;
    }

    private String getKey() {
        return key;
    }
}
