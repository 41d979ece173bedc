/*
 * Shows one web sticker inside a TextView. A load records the sticker's id, size, animation flag
 * and package, then puts up a placeholder span. It then either builds the animated span at once
 * from a cached frame package, or downloads the emoji and passes the result back through a
 * main-looper handler. Each load's values fold into an int key; placeholder reveals and download
 * results carry that key and are dropped if the view has since been given other values. Animated
 * spans are started and stopped as the text, window attachment and visibility change.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.WebEmoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.WebGifInfo;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.EmojiGifPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiCallback;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.tracking.EmojiTrace;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.gif.BQMMAnimatedGifDrawable;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.gif.BQMMAnimatedImageSpan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class EmojiTextView extends TextView implements EmojiLoadListener {

    /**
     * Keys whose reload onIdLoaded has already started. This is static, so it is shared by every
     * EmojiTextView in the process, and each key is cleared once that key's emoji is applied or
     * fails.
     */
    private static SparseBooleanArray requestedIds = new SparseBooleanArray();
    private boolean attached;
    private int width;
    private int height;
    private String guid;
    private String mainImage;
    private Boolean animated;
    private String packageId;
    /**
     * Resolved by resource name once per view. It may be null, in which case setPlaceholder leaves
     * the text unchanged.
     */
    private Drawable placeholder = ResourceUtils.getDrawable("bqmm_emoji_loading", null);
    private List<HiddenImageSpan> stickerSpans = new ArrayList<>();
    /**
     * Bound to the main looper, and holds this view only weakly, so queued messages do not keep a
     * discarded view alive.
     */
    private EmojiHandler handler = new EmojiHandler(this);
    private boolean drawingEnabled = true;

    public EmojiTextView(Context context) {
        this(context, null);
    }

    public EmojiTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
    }

    /**
     * Sums the hash codes of guid and packageId, the two sizes and the Boolean flag, with int
     * overflow wrapping. For example, width 100, height 80 and animated true add 100 + 80 + 1231
     * to the two string hashes.
     */
    public int getEmojiKey() {
        int key = 0;
        if (guid != null) {
            key += guid.hashCode();
        }
        if (packageId != null) {
            key += packageId.hashCode();
        }
        return key + this.width + this.height + this.animated.hashCode();
    }

    private void stopAnimations() {
        BQMMAnimatedImageSpan[] spans = getAnimatedSpans(getText());
        stopSpans(spans);
    }

    private void stopSpans(@Nullable BQMMAnimatedImageSpan[] spans) {
        if (spans != null) {
            for (BQMMAnimatedImageSpan span : spans) {
                span.stopDraw();
            }
        }
    }

    private void startAnimations() {
        BQMMAnimatedImageSpan[] spans = getAnimatedSpans(getText());
        startSpans(spans);
    }

    private void startSpans(@Nullable BQMMAnimatedImageSpan[] spans) {
        if (spans != null) {
            for (BQMMAnimatedImageSpan span : spans) {
                span.startDraw();
            }
        }
    }

    public void loadGif(String guid, String mainImage, int w, int h, boolean animated) {
        loadEmojiData(guid, mainImage, w, h, animated, "websticker_main_package");
    }

    public void loadThumb(String guid, String mainImage, int w, int h, boolean animated) {
        loadEmojiData(guid, mainImage, w, h, animated, "websticker_thumb_package");
    }

    /**
     * Stores every value that makes up the key before loading, so each message sent during this
     * load carries the new key and messages from an earlier load no longer match.
     */
    public void loadEmojiData(String guid, String mainImage, int w, int h, boolean animated, String packageId) {
        EmojiTrace.record(guid);
        this.width = w;
        this.height = h;
        this.guid = guid;
        this.mainImage = mainImage;
        this.animated = animated;
        this.packageId = packageId;
        loadEmoji();
    }

    private void loadEmoji() {
        if (drawingEnabled) {
            showLoadingPlaceholder();
        }

        // A cached package with at least one frame lets the sticker be built without a download:
        // its frame count is registered in EmojiDataStore and the span is applied straight away.
        EmojiGifPackage gifPackage = (EmojiGifPackage) DownloadStateCache.getInstance().get(packageId, guid);
        if (gifPackage != null && gifPackage.getFrames().size() > 0) {
            WebGifInfo gif = new WebGifInfo();
            gif.setGifGuid(guid);
            gif.setPackageGuid(packageId);
            gif.setGifFrameCount(gifPackage.getFrameCount());
            EmojiDataStore.getInstance().addWebGifInfo(gif);
            WebEmoji emoji = new WebEmoji();
            emoji.setGuid(guid);
            emoji.setMainImage(mainImage);
            emoji.setIs_animated(animated);
            emoji.setPackageId(packageId);
            applyEmoji(emoji);
        } else {
            WebEmoji emoji = new WebEmoji();
            emoji.setMainImage(mainImage);
            emoji.setGuid(guid);
            emoji.setIs_animated(animated);
            emoji.setPackageId(packageId);
            List<WebEmoji> emojis = new ArrayList<>();
            emojis.add(emoji);
            // Captured now, so the result is matched against the values this request was made for,
            // not whatever the view shows when the download finishes.
            final int key = getEmojiKey();
            DownloadManager.getInstance().downloadWebEmojis(emojis, new EmojiCallback() {
                @Override
                public void onEmojisLoaded(List<WebEmoji> e) {
                    // Whatever thread runs the callback, the handler delivers message 101 on the
                    // main looper, where the text can be changed. The first returned emoji,
                    // possibly null, is passed on.
                    Message msg = handler.obtainMessage(101, key, 0);
                    msg.obj = e.get(0);
                    handler.sendMessage(msg);
                }

            });
        }
    }

    /**
     * The placeholder span starts hidden and is revealed by message 100 after 50 ms. If the emoji
     * is applied before then, the span has already left the text and is never drawn.
     */
    private void showLoadingPlaceholder() {
        setPlaceholder(this.placeholder);
        handler.sendMessageDelayed(handler.obtainMessage(100, getEmojiKey(), 0), 50);
    }

    /**
     * Shows the failure drawable and frees the key so a later onIdLoaded can retry it. It reveals
     * the new placeholder at once rather than after the delay.
     */
    private void onLoadFailed() {
        setPlaceholder(ResourceUtils.getDrawable("bqmm_emoji_loadfail", null));
        requestedIds.delete(getEmojiKey());
        handler.sendMessage(handler.obtainMessage(100, getEmojiKey(), 0));
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
        this.startAnimations();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.attached = false;
        this.stopAnimations();
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Hidden states stop the frame updates of the animated spans, and becoming visible
        // restarts them.
        switch (visibility) {
            case View.INVISIBLE:
            case View.GONE:
                stopAnimations();
                break;
            case View.VISIBLE:
                startAnimations();
                break;
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // stop the animated spans of the text being replaced
        this.stopAnimations();
        super.setText(text, type);
        // New spans start only while attached; otherwise onAttachedToWindow starts them later.
        if (attached) {
            this.startAnimations();
        }
    }

    private void applyEmoji(WebEmoji emoji) {

        emoji.setWebEmoji(true);
        emoji.setIsEmoji(false);

        SpannableStringBuilder sb = new SpannableStringBuilder();
        sb.append("bqmmGif");

        BQMMAnimatedGifDrawable drawable;
        drawable = new BQMMAnimatedGifDrawable(emoji, String.valueOf(getEmojiKey()), this, width, height);

        BQMMAnimatedImageSpan span = new BQMMAnimatedImageSpan(drawable, new BQMMAnimatedImageSpan.ViewInvalidator(this));
        // "bqmmGif" is seven characters long, so the span covers the whole text, from 0 to 7.
        sb.setSpan(span, sb.length() - 7, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Lets a later onIdLoaded for this key trigger a fresh load.
        requestedIds.delete(getEmojiKey());

        // Goes through the overridden setText, which stops the spans of the replaced text and
        // starts the new one if attached.
        setText(sb);
    }

    /**
     * Replaces the text with a single hidden image span and makes it the only entry of
     * stickerSpans, which message 100 later reveals.
     */
    private void setPlaceholder(@Nullable Drawable placeholderDrawable) {
        if (placeholderDrawable != null) {
            stickerSpans.clear();
            SpannableStringBuilder sb = new SpannableStringBuilder();
            // The drawable is sized as a square of the larger side; for example, 120 by 80 gives
            // 120 by 120 bounds.
            int size = Math.max(width, height);
            placeholderDrawable.setBounds(0, 0, size, size);
            sb.append("webSticker");
            HiddenImageSpan span = new HiddenImageSpan(placeholderDrawable);
            span.setHidden(true);
            sb.setSpan(span, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            stickerSpans.add(span);
            setText(sb);
        }
    }

    /**
     * Reloads only when the numeric key matches this view's current key and no reload is already
     * marked for it. A key that is not an integer is ignored.
     */
    @Override
    public void onIdLoaded(String key) {
        try {
            int k = Integer.parseInt(key);
            if (k == getEmojiKey() && !requestedIds.get(k)) {
                requestedIds.put(k, true);
                loadEmoji();
            }
        } catch (NumberFormatException e) {
        }
    }

    /**
     * Later loads skip the loading placeholder, but the failure placeholder is still shown.
     */
    public void disableDrawing() {
        this.drawingEnabled = false;
    }

    private static class EmojiHandler extends Handler {
        private WeakReference<EmojiTextView> emojiViewRef;

        public EmojiHandler(EmojiTextView emojiView) {
            super(Looper.getMainLooper());
            emojiViewRef = new WeakReference<>(emojiView);
        }

        @Override
        public void handleMessage(Message msg) {
            EmojiTextView emojiTextView = emojiViewRef.get();
            // Messages for a view that has been collected are dropped. So are messages whose arg1
            // differs from the current key, since they belong to an earlier load.
            if (emojiTextView != null && emojiTextView.getEmojiKey() == msg.arg1) {
                switch (msg.what) {
                    // emoji data arrived; null means loading failed
                    case 101:
                        if (msg.obj != null) {
                            emojiTextView.applyEmoji((WebEmoji) msg.obj);
                            break;
                        }
                        emojiTextView.onLoadFailed();
                        break;

                    // reveal the placeholder spans
                    case 100:

                        for (HiddenImageSpan span : emojiTextView.stickerSpans) {
                            span.setHidden(false);
                        }
                        // Redraws the view so the now-visible spans appear.
                        emojiTextView.postInvalidate();
                        break;
                }
            }
        }
    }

    /**
     * Returns null for plain, non-Spanned text; both callers treat null as having no spans.
     */
    @Nullable
    private BQMMAnimatedImageSpan[] getAnimatedSpans(CharSequence text) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            return spanned.getSpans(0, spanned.length(), BQMMAnimatedImageSpan.class);
        }
        return null;
    }
}
