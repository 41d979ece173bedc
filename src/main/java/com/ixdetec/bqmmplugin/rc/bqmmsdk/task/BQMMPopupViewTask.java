/*
 * Looks up sticker emojis matching a short piece of typed text and shows them in a horizontally
 * scrolling popup above an anchor view. Callers set the anchor, the text and optionally a select
 * listener, then execute run(). run() validates the text, queries EmojiDataStore, drops matches
 * whose package has no emojis, and tops up from DownloadStateCache. It then posts message 100
 * (show) or 101 (dismiss) to a main-looper handler, which owns all popup UI work. Each shown popup
 * schedules a dismiss after 5000 ms tagged with the shared sequence counter. Touches on the popup
 * reschedule that dismiss, so only the newest tag (or -1) can close it.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.task;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.EmojiDownloader;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiCallbacks;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.event.EventTracker;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.EmojiTextView2;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.GifMovieView;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;
import com.ixdetec.bqmmplugin.rc.sop.api.client.stats.events.chat.ChatEventTracker;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.forms.BQMMEventParam;
import com.ixdetec.bqmmplugin.rc.sop.api.models.open.modelinfos.Emoticon;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BQMMPopupViewTask implements Runnable {
    /**
     * Lazily created shared instance; create() and getInstance() both return it, so anchor, text,
     * listener and popup state are shared by all callers.
     */
    private static BQMMPopupViewTask instance;
    private Handler handler;
    private int offsetX = 0;
    private int offsetY = 0;
    private PopupScrollView popupView;
    private PopupWindow popupWindow;
    private String emojiText;
    private EmojiCallbacks.EmojiSelectListener selectListener;
    /**
     * Held weakly so the task does not keep the anchor view alive; if it has been collected, the
     * show message is ignored.
     */
    private WeakReference<View> anchorRef;
    /**
     * Incremented for every scheduled auto-dismiss; a delayed 101 message acts only if its arg1
     * still equals this value, so rescheduling makes earlier timers stale.
     */
    private int sequence = 0;

    public static synchronized BQMMPopupViewTask getInstance() {
        if (instance == null) {
            instance = new BQMMPopupViewTask();
        }
        return instance;
    }

    public BQMMPopupViewTask() {
        // Bound to the main looper so popup creation, dismissal and download completion all touch
        // views on the UI thread, whichever thread runs run().
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 100: // show the popup
                        if (anchorRef.get() == null) return;
                        List<Emoji> data = (List<Emoji>) msg.obj;
                        // buildPopupWindow closes any previous popup first, so at most one popup
                        // is tracked in popupWindow.
                        popupWindow = buildPopupWindow(anchorRef.get(), createSelectListener(), data);

                        Message removePopup = Message.obtain();
                        // Tags this timer with a fresh sequence; a later show or touch-up bumps
                        // the counter and makes this message a no-op.
                        removePopup.arg1 = ++sequence;
                        removePopup.what = 101;
                        handler.sendMessageDelayed(removePopup, 5000);
                        break;
                    case 101: // dismiss the popup unless it is being touched or a newer request is pending
                        // Closes only when the popup is not pressed (0) or being dragged (2). The
                        // message must also be the newest timer, or carry -1 from run() for an
                        // immediate dismiss request.
                        if ((popupView == null || popupView.touchState != 0 && popupView.touchState != 2)
                                && (msg.arg1 == sequence || msg.arg1 == -1)) {
                            dismissShortcutPopWindow();
                        }
                }
            }
        };
    }

    public static BQMMPopupViewTask create() {
        return getInstance();
    }

    public void setOnPopupViewEmojiSelectListener(EmojiCallbacks.EmojiSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    @SuppressLint("NewApi")
    public void setPopupViewAnchor(View anchor) {
        // Keeps the previous offsetX and offsetY, since the instance is shared.
        this.anchorRef = new WeakReference(anchor);
    }

    @SuppressLint("NewApi")
    public void setPopupViewAnchor(View anchor, int offsetX, int offsetY) {
        this.anchorRef = new WeakReference(anchor);
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public void setEmojiEmoText(String emojiText) {
        this.emojiText = emojiText;
    }

    @Override
    public void run() {
        List<Emoji> data = null;
        // Text longer than 32 UTF-16 units returns without posting anything, so an already visible
        // popup is left to its own timer.
        if (emojiText.length() > 32)
            return;
        // reject text with broken surrogate pairs or undefined code points
        char[] cs = emojiText.toCharArray();
        boolean containHigh = false;
        // containHigh records that the previous char was a high surrogate. A second high in a row,
        // or a high as the last char, ends the lookup. A low surrogate must complete a pair with
        // the previous char, and the combined code point must be defined. For example, a low
        // surrogate at index 0 returns at once.
        for (int i = 0; i < cs.length; i++) {
            if (Character.isHighSurrogate(cs[i])) {
                if (!containHigh) {
                    if (i + 1 == cs.length)
                        return;
                    containHigh = true;
                } else {
                    return;
                }
            } else if (Character.isLowSurrogate(cs[i])) {
                if (i > 0) {
                    if (!Character.isSurrogatePair(cs[i-1], cs[i]))
                        return;
                } else {
                    return;
                }
                if (!Character.isDefined(Character.toCodePoint(cs[i-1], cs[i])))
                    return;
                containHigh = false;
            } else {
                if (!Character.isDefined(cs[i]))
                    return;
                containHigh = false;
            }
        }
        EmojiDataStore dataStore = EmojiDataStore.getInstance();
        try {
            data = dataStore.findEmojis(emojiText);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed or null lookup becomes an empty list, which falls through to the dismiss branch
        // below.
        if (data == null)
            data = new ArrayList<Emoji>();
        if (data.size() > 0) {
            Iterator<Emoji> iterator = data.iterator();
            while (iterator.hasNext()) {
                Emoji emoji = iterator.next();
                // Null entries and entries without a package id are kept; only matches whose
                // package lists zero emojis are removed.
                if (emoji == null || emoji.getPackageId() == null) {
                    continue;
                }
                List<Emoji> emojis = dataStore.getPackageEmojis(emoji.getPackageId());
                if (emojis.size() <= 0) {
                    iterator.remove();
                }
            }
        }
        // Same limit as maxCount in buildPopupWindow. Cached entries are appended only while below
        // it, skipping any whose guid is already present, so the list can still pass 20. For
        // example, 18 matches plus 5 new cached ones give 23.
        if (data.size() < 20) {
            List<Emoji> downloadingList = DownloadStateCache.getInstance().getCachedEmojis(emojiText);
            if (downloadingList != null && downloadingList.size() > 0) {
                int size = downloadingList.size();
                for (int i = 0; i < size; i++) {
                    if (!containsGuid(data, downloadingList.get(i).getGuid())) {
                        data.add(downloadingList.get(i));
                    }
                }
            }
        }
        if(data.size() > 0) {
            Message msg = Message.obtain();
            msg.what = 100;
            msg.obj = data;
            handler.sendMessage(msg);
        } else {
            // arg1 of -1 bypasses the sequence check in the handler, so an empty result closes the
            // popup at once unless it is being touched.
            Message msg = Message.obtain();
            msg.what = 101;
            msg.arg1 = -1;
            handler.sendMessage(msg);
        }
    }

    /**
     * Linear scan comparing guids with equals; each emoji in data is expected to have a non-null
     * guid.
     */
    private boolean containsGuid(List<Emoji> data, String guid) {
        if (data.size() <= 0) return false;
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getGuid().equals(guid))
                return true;
        }
        return false;
    }

    /**
     * Safe to call repeatedly; the field is cleared so a second call does nothing.
     */
    public void dismissShortcutPopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @SuppressLint("NewApi")
    private PopupWindow buildPopupWindow(View parentView, EmojiCallbacks.EmojiSelectListener selectListener, List<Emoji> data) {
        final Context context = parentView.getContext();
        final EmojiCallbacks.EmojiSelectListener listener = selectListener;

        final int maxCount = 20;
        // Trims the caller's list in place by removing index 20 until 20 remain, so the 23 entries
        // from the earlier example become 20.
        if (data.size() > maxCount) {
            while(maxCount < data.size()) {
                data.remove(maxCount);
            }
        }

        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupView = new PopupScrollView(context);
        popupView.setLayoutParams(params);
        popupView.setHorizontalScrollBarEnabled(false);

        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setBackgroundResource(ResourceUtils.getResourceId("drawable", "bqmm_shortcut_emoji_bg"));
        layout.setPadding(DensityUtils.dip2px(5.0F),DensityUtils.dip2px(5.0F),DensityUtils.dip2px(5.0F),DensityUtils.dip2px(5.0F));
        // Every tile is a square of this many pixels; width and height of the popup are computed
        // from it below.
        int size = DensityUtils.dip2px(90.0F);
        ViewGroup.LayoutParams imgParams = new ViewGroup.LayoutParams(size, size);
        for(final Emoji emoji : data) {
            FrameLayout content = new FrameLayout(context);
            content.setLayoutParams(imgParams);
            final EmojiTextView2 emojiTv = new EmojiTextView2(context);
            emojiTv.setStickerSize(size);
            content.addView(emojiTv);
            layout.addView(content);
            // Emojis whose image path is already known are clickable immediately. The others get a
            // loading animation over the tile and become clickable only after their main image
            // downloads.
            if (emoji.getPathofImage() != null) {
                emojiTv.setEmoji(emoji);
                emojiTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.onEmojiSelected(emoji);
                            if (context == null) return;
                            BQMMEventParam param = new BQMMEventParam();
                            param.setPackageId(emoji.getPackageId());
                            param.setEmojiId(emoji.getGuid());
                            EventTracker.track(EventTracker.EventNames.clickPopupEmoji.toString(), param);
                        }
                    }
                });
            } else {
                // image not available yet: show a loading animation until it is downloaded
                final GifMovieView gifView = new GifMovieView(context);
                gifView.setLayoutParams(imgParams);
                content.addView(gifView);
                gifView.startLoadingAnimation();
                EmojiDownloader.download(emoji.getMainImage(), null, new EmojiDownloader.DownloadCallback() {
                    @Override
                    public void onDownloaded(String path) {
                        // The download callback is not assumed to run on the UI thread, so the
                        // view swap is posted to the main-looper handler.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                gifView.setMovie(null);
                                gifView.setVisibility(View.GONE);

                                emojiTv.setEmoji(emoji);
                                emojiTv.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (listener != null) {
                                            listener.onEmojiSelected(emoji);
                                            if (context == null) return;
                                            BQMMEventParam param = new BQMMEventParam();
                                            param.setPackageId(emoji.getPackageId());
                                            param.setEmojiId(emoji.getGuid());
                                            EventTracker.track(EventTracker.EventNames.clickPopupEmoji.toString(), param);
                                        }
                                    }
                                });
                            }
                        });
                    }

                    @Override
                    public void onFailed() {

                    }
                }, emoji.getGuid(), emoji.getPackageId());
            }
        }

        popupView.addView(layout);

        dismissShortcutPopWindow();

        // One tile per emoji plus horizontal padding, capped at the screen width so the scroll
        // view handles the rest. For example, if dip2px gives 180 for 90 and 10 for 5, then 5
        // emojis give 5 × 180 + 20 = 920 px.
        int width = data.size() * size + layout.getPaddingLeft() + layout.getPaddingRight();
        int screenW = DensityUtils.getScreenW(context);
        if (width > screenW)
            width = screenW;
        PopupWindow popupWindow = new PopupWindow(popupView, width, size + layout.getPaddingTop() + layout.getPaddingBottom());
        // Not focusable, so the input field keeps focus and typing continues while the popup is
        // shown.
        popupWindow.setFocusable(false);
        popupWindow.setOutsideTouchable(true);
        int[] parentLocation = new int[2];

        parentView.getLocationOnScreen(parentLocation);
        // The x coordinate aligns the popup's right edge with the anchor's right edge, then moves
        // it left by offsetX. The y coordinate places its bottom at the anchor's top, raised by
        // offsetY. A BadTokenException means the anchor's window can no longer host the popup; it
        // is only logged, and the show event is still tracked.
        try {
            // right-aligned above the anchor view
            popupWindow.showAtLocation(parentView, Gravity.NO_GRAVITY,
                    parentLocation[0] + parentView.getWidth() - popupWindow.getWidth() - offsetX, parentLocation[1] - popupWindow.getHeight() - offsetY);
        } catch(WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
        BQMMEventParam param = new BQMMEventParam();
        param.setKeyword(emojiText);
        EventTracker.track(EventTracker.EventNames.showEmojiPopup.toString(), param);
        return popupWindow;
    }

    /**
     * Stores the default in selectListener, so it is built once and then reused; a listener set
     * through setOnPopupViewEmojiSelectListener takes its place.
     */
    private EmojiCallbacks.EmojiSelectListener createSelectListener() {
        if (selectListener == null) {
            selectListener = new EmojiCallbacks.EmojiSelectListener() {
                @Override
                public void onEmojiSelected(Emoji emoji) {
                    // With no send listener registered on BQMM, selecting an emoji does nothing:
                    // the edit view is not cleared and the popup stays open.
                    if (BQMM.getInstance().getBqmmSendMsgListener() != null) {
                        BQMM.getInstance().getBqmmSendMsgListener().onSendFace(emoji);
                        // Clears the input text, which held the keyword that produced this popup.
                        BQMM.getInstance().getEditView().setText("");
                        List<Emoticon> emos = new ArrayList<Emoticon>();
                        Emoticon emoticon = new Emoticon();
                        emoticon.setGuid(emoji.getGuid());
                        emoticon.setEmoCode(emoji.getEmoCode());
                        emoticon.setEmoText(emoji.getEmoText());
                        emos.add(emoticon);
                        if(emos.size()>0) {
                            ChatEventTracker.sendEvent("send", emos);
                        }
                        dismissShortcutPopWindow();
                    }
                }
            };
        }
        return selectListener;
    }

    /**
     * Records touch state for the dismiss check and restarts the 5000 ms timer each time a touch
     * ends.
     */
    private class PopupScrollView extends HorizontalScrollView {
        // -1: untouched, 0: down, 1: up, 2: moving
        private int touchState = -1;

        @Override
        public boolean dispatchTouchEvent(MotionEvent ev) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchState = 0;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    touchState = 1;
                    // Bumping the sequence here invalidates the timer scheduled when the popup was
                    // shown, so the popup stays for 5000 ms after the last touch-up or cancel.
                    Message removePopup = Message.obtain();
                    removePopup.arg1 = ++sequence;
                    removePopup.what = 101;
                    handler.sendMessageDelayed(removePopup, 5000);
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchState = 2;
                    break;
            }
            // State is recorded before delegating, so scrolling and child clicks behave as in a
            // plain HorizontalScrollView.
            return super.dispatchTouchEvent(ev);
        }

        public PopupScrollView(Context context) {
            super(context);
        }
    }
}
