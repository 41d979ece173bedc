/*
 * Renders a chat message in a TextView as plain text, small inline emojis, big stickers or one web
 * sticker, with the images loaded asynchronously. setMessage, reached through setEmoji,
 * setFaceArray, updateEmojiType or setWebSticker, parses the input into a MessageInfo. When its
 * hash differs from the previous one, reloadContent shows hidden loading placeholders and starts a
 * fetch or a download. Results come back through msgHandler tagged with that hash, so a reply for
 * a message the view no longer shows is dropped; the others become animated or failure spans. The
 * setText override adds unicode emoji spans and restarts the animated spans while the view is
 * attached.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.KJLoger;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.WebEmoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.WebGifInfo;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.DownloadManager;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.download.EmojiGifPackage;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMMMessageHelper;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiCallback;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.IFetchEmojisByCodeListCallback;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.eventtracker.trace.EmojiStatistics;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.tracking.EmojiTrace;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.DownloadStateCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmojiSpanUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.gif.BQMMAnimatedGifDrawable;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.gif.BQMMAnimatedImageSpan;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Display emoji view. You can set an emoji or an emoji code array to show emoji.
 */
public class EmojiTextView2 extends TextView implements EmojiLoadListener {
    /**
     * Message codes for msgHandler: a fetched emoji list is ready, the hidden placeholders should
     * be revealed, and a downloaded web sticker is ready.
     */
    private static final int MSG_CODE_STR = 112;
    private static final int MSG_EMOJI_HIDE = 113;
    private static final int MSG_EMOJI_WEB = 114;
    public final Handler msgHandler;
    /**
     * Pixel size for small emojis; zero or less means the current text size is used instead.
     */
    public int emojiSize = -1;
    /**
     * Square pixel bounds for big stickers, applied to loading placeholders and failure images
     * alike.
     */
    public int stickerSize = 120;
    public boolean showPlaceHolder;
    public Drawable loadingDrawable;
    public Drawable loadingDrawableAlt;
    // emoji loaded flag
    public static SparseArray<Boolean> loadedFlags = new SparseArray<>();
    /**
     * setText checks this for null because TextView's constructor can call setText before the
     * field initializer here has run.
     */
    public Boolean attached = false;
    /**
     * While true, reloadContent shows placeholders but starts no fetch or download.
     */
    public boolean scrolling = false;
    /**
     * Set when an animated span is built; only the constructor sets it back to false.
     */
    public boolean animated = false;
    /**
     * Pixel size of the web sticker, computed by setWebSticker and used for both its placeholder
     * and its drawable.
     */
    public int webHeight;
    public int webWidth;
    public String emoCode;

    // message info
    public MessageInfo messageInfo;
    public OnSetTextListener onSetTextListener;

    /**
     * Placeholder spans of the current text; MSG_EMOJI_HIDE un-hides every one of them.
     */
    public List<HiddenImageSpan> emojiSpans = new ArrayList<>();
    public float unicodeSizeRatio = 1;
    public Class[] conflictSpanClasses = null;

    private static class MessageHandler extends Handler {
        /**
         * A weak reference, so queued messages do not keep a discarded view alive.
         */
        public WeakReference<EmojiTextView2> viewRef;

        public MessageHandler(EmojiTextView2 view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            EmojiTextView2 view = viewRef.get();
            // arg1 carries the message hash from when the request was made. A mismatch means the
            // view has since been given other content, for example a recycled list row, so the
            // result is ignored.
            if (view == null || view.messageInfo.hashCode() != msg.arg1) {
                return;
            }
            switch (msg.what) {
                case MSG_CODE_STR:
                    view.applyEmojiList((List) msg.obj);
                    break;
                case MSG_EMOJI_HIDE:
                    for (HiddenImageSpan hiddenSpan : view.emojiSpans) {
                        hiddenSpan.setHidden(false);
                    }
                    view.postInvalidate();
                    break;
                case MSG_EMOJI_WEB:
                    view.showWebEmoji((WebEmoji) msg.obj);
                default:
                    break;
            }
        }
    }

    /**
     * Rebuilds the text from emojiArray with hidden placeholder spans. Each [text, type] entry
     * appends its text: type "1" gets the small placeholder, type "2" the big one, and any other
     * type stays plain text. A web message instead becomes a single span over "webSticker", sized
     * webWidth by webHeight. A malformed entry ends the loop and keeps the entries built so far.
     */
    private void setPlaceholders(Drawable smallPlaceHolder, Drawable bigPlaceHolded) {
        emojiSpans.clear();
        SpannableStringBuilder sb = new SpannableStringBuilder();
        JSONArray emojiArray = this.messageInfo.getEmojiArray();
        int size;
        if (emojiSize > 0) {
            size = emojiSize;
            smallPlaceHolder.setBounds(0, 0, size, size);
        } else {
            int paintTextsize = (int) getTextSize();
            smallPlaceHolder.setBounds(0, 0, paintTextsize, paintTextsize);
        }
        if (TextUtils.equals(this.messageInfo.getType(), MessageInfo.WEB_TYPE)) {
            bigPlaceHolded.setBounds(0, 0, webWidth, webHeight);
            sb.append("webSticker");
            HiddenImageSpan span = new HiddenImageSpan(bigPlaceHolded);
            span.setHidden(true);
            sb.setSpan(span, 0, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            emojiSpans.add(span);
        } else {
            bigPlaceHolded.setBounds(0, 0, stickerSize, stickerSize);
            try {
                for (int i = 0; i < emojiArray.length(); i++) {
                    JSONArray subArray = emojiArray.getJSONArray(i);
                    sb.append(subArray.get(0).toString());
                    String type = subArray.getString(1);
                    if (TextUtils.equals(type, "1")) {
                        HiddenImageSpan span = new HiddenImageSpan(smallPlaceHolder);
                        span.setHidden(true);
                        sb.setSpan(span, sb.length() - subArray.get(0).toString().length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        emojiSpans.add(span);
                    } else if (TextUtils.equals(type, "2")) {
                        HiddenImageSpan span = new HiddenImageSpan(bigPlaceHolded);
                        span.setHidden(true);
                        sb.setSpan(span, sb.length() - subArray.get(0).toString().length(), sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        emojiSpans.add(span);
                    }
                }
            } catch (JSONException e) {
                KJLoger.debug("JSONException when getMsgEmojiCodes");
            }
        }
        setText(sb);
    }

    /**
     * Emoji items become "[code]" text covered by an image span, and every other item is appended
     * through toString. An emoji without a guid or image path gets the failure image, sized by the
     * matching emojiArray entry. The others get an animated drawable keyed by the message hash.
     * emoCode ends up holding the last emoji's code.
     */
    private void setMixedContent(List<Object> emojiList) {
        emojiSpans.clear();
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        for (int i = 0; i < emojiList.size(); i++) {
            if (emojiList.get(i) instanceof Emoji) {
                Emoji emoji = (Emoji) emojiList.get(i);
                emoCode = emoji.getEmoCode();
                String emoCodeString = "[" + emoji.getEmoCode() + "]";
                stringBuilder.append(emoCodeString);
                int emojiShowSize;
                if (emojiSize <= 0) {
                    emojiShowSize = (int) getTextSize();
                } else {
                    emojiShowSize = emojiSize;
                }
                if (TextUtils.isEmpty(emoji.getGuid()) || TextUtils.isEmpty(emoji.getPathofImage())) {
                    Drawable emoji_before = ResourceUtils.getDrawable("bqmm_emoji_eo_fail_default", (Drawable) null);
                    if (emoji_before != null) {
                        String sizeType = "smallEmoji";
                        try {
                            sizeType = getEmojiType(i);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (sizeType.equals("smallEmoji")) {
                            emoji_before.setBounds(0, 0, emojiShowSize, emojiShowSize);
                        } else if (sizeType.equals("bigEmoji")) {
                            emoji_before.setBounds(0, 0, stickerSize, stickerSize);
                        }
                        stringBuilder.setSpan(new ImageSpan(emoji_before), stringBuilder.length() - emoCodeString.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    animated = true;
                    BQMMAnimatedGifDrawable drawable = new BQMMAnimatedGifDrawable(emoji, String.valueOf(messageInfo.hashCode()), emojiShowSize, stickerSize, this);
                    BQMMAnimatedImageSpan.ViewInvalidator viewInvalidator = new BQMMAnimatedImageSpan.ViewInvalidator(this);
                    stringBuilder.setSpan(new BQMMAnimatedImageSpan(drawable, viewInvalidator), stringBuilder.length() - emoCodeString.length(), stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            } else {
                stringBuilder.append(emojiList.get(i).toString());
            }
        }
        // Removing the loaded flag lets a later onEmojiReady for this message reload it once more.
        clearLoaded(messageInfo.hashCode());
        setText(stringBuilder);
    }

    /**
     * Entry i maps to "smallEmoji" for type "1" and "bigEmoji" for "2". Any other type, or an
     * index past the end, gives "textType".
     */
    private String getEmojiType(int i) throws JSONException {
        String emojiSizeType = "textType";
        JSONArray emojiArray = messageInfo.getEmojiArray();
        if (emojiArray != null && emojiArray.length() > 0 && emojiArray.length() > i) {
            JSONArray emojiInfo = emojiArray.getJSONArray(i);
            if (emojiInfo.get(1).equals("1")) {
                emojiSizeType = "smallEmoji";
            } else if (emojiInfo.get(1).equals("2")) {
                emojiSizeType = "bigEmoji";
            }
        }
        return emojiSizeType;
    }

    /**
     * A null or empty list, which is what a failed or empty fetch delivers, shows the failure
     * placeholders.
     */
    private void applyEmojiList(List<Object> emojiList) {
        if (emojiList != null && emojiList.size() != 0) {
            setMixedContent(emojiList);
        } else {
            showLoadFailure();
        }
    }

    /**
     * Reads url, guid, isGif and packageId from the first object of emojiArray. If the cache
     * already holds frames for that guid, it registers the frame count with EmojiDataStore and
     * shows the sticker at once. Otherwise it downloads the sticker and posts MSG_EMOJI_WEB,
     * tagged with the hash captured before the request. A missing key throws JSONException, which
     * is only printed.
     */
    private void loadWebSticker() {
        try {
            String downloadUrl = messageInfo.getEmojiArray().getJSONObject(0).getString("url");
            String guid = messageInfo.getEmojiArray().getJSONObject(0).getString("guid");
            boolean isAnimated = messageInfo.getEmojiArray().getJSONObject(0).getBoolean("isGif");
            String packageId = messageInfo.getEmojiArray().getJSONObject(0).getString("packageId");
            EmojiGifPackage gifPackage = (EmojiGifPackage) DownloadStateCache.getInstance().getGifPackage(packageId, guid);
            if (gifPackage != null && gifPackage.getFrames().size() > 0) {
                WebGifInfo webGif = new WebGifInfo(); 
                webGif.setGifGuid(guid);
                webGif.setPackageGuid(packageId);
                webGif.setGifFrameCount(gifPackage.getFrameCount());
                EmojiDataStore.getInstance().addWebGifInfo(webGif);
                WebEmoji emoji = new WebEmoji();
                emoji.setGuid(guid);
                emoji.setMainImage(downloadUrl);
                emoji.setIs_animated(isAnimated);
                emoji.setPackageId(packageId);
                showWebEmoji(emoji);
            } else {
                Log.d("jordan", "downloadUrl:" + downloadUrl);
                WebEmoji downloadingEmoji = new WebEmoji();
                downloadingEmoji.setMainImage(downloadUrl);
                downloadingEmoji.setGuid(guid);
                downloadingEmoji.setIs_animated(isAnimated);
                downloadingEmoji.setPackageId(packageId);
                List<WebEmoji> downloadingEmojis = new ArrayList<WebEmoji>();
                downloadingEmojis.add(downloadingEmoji);
                final int messageKey = messageInfo.hashCode();
                DownloadManager.getInstance().downloadWebEmojis(downloadingEmojis, new EmojiCallback() {
                    @Override
                    public void onDownloaded(List<WebEmoji> emojiList) {
                        Message msg = newMessage(MSG_EMOJI_WEB);
                        msg.arg1 = messageKey;
                        msg.obj = emojiList.get(0);
                        msgHandler.sendMessage(msg);
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Scales the sticker so that its larger side falls between 75 and 110 dp, then converts both
     * sides with dip2px. For 220x110, the larger side 220 gives a ratio of 0.5 and 110x55 dp. For
     * 50x30, 75/50 gives 1.5 and 75x45 dp. Sizes from 75 to 110 keep a ratio of 1. An isAnimated
     * of 1 marks it as a GIF.
     */
    public void setWebSticker(String emoGuid,String resUrl, int webWidth, int webHeight, int isAnimated) {
        EmojiTrace.record(emoGuid);
        int stickerSize = Math.max(webWidth, webHeight);
        float sizeRatio = 1;
        if (stickerSize > 110) {
            sizeRatio = 110f /  stickerSize;
        } else if (stickerSize < 75) {
            sizeRatio = 75f /  stickerSize;
        } 
        this.webWidth = DensityUtils.dip2px(webWidth * sizeRatio);
        this.webHeight = DensityUtils.dip2px(webHeight * sizeRatio);

        try {
            JSONArray array = new JSONArray();
            JSONObject emoObject = new JSONObject();
            emoObject.put("url", resUrl);
            emoObject.put("guid", emoGuid);
            emoObject.put("isGif", isAnimated == 1);
            emoObject.put("packageId", "websticker_main_package");
            array.put(emoObject);
            setMessage(resUrl, MessageInfo.WEB_TYPE, array);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The text "bqmmGif" is seven characters long, so the span from length - 7 covers all of it. A
     * null emoji shows the failure placeholders instead.
     */
    private void showWebEmoji(WebEmoji emoji) {
        if (emoji == null) {
            showLoadFailure();
            return;
        }
        emoji.setWebEmoji(true);
        emoji.setIsEmoji(false);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        stringBuilder.append("bqmmGif");
        animated = true;
        BQMMAnimatedGifDrawable drawable = new BQMMAnimatedGifDrawable(emoji, String.valueOf(messageInfo.hashCode()),
        		this,
                 webWidth, webHeight);
        BQMMAnimatedImageSpan.ViewInvalidator viewInvalidator = new BQMMAnimatedImageSpan.ViewInvalidator(this);
        stringBuilder.setSpan(new BQMMAnimatedImageSpan(drawable, viewInvalidator), stringBuilder.length() - 7, stringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        clearLoaded(messageInfo.hashCode());
        setText(stringBuilder);
    }

    /**
     * Fills the text with failure images instead of loading ones and reveals them at once, without
     * the 50 ms delay.
     */
    private void showLoadFailure() {
        setPlaceholders(ResourceUtils.getDrawable("bqmm_emoji_eo_fail_default", (Drawable) null),
                ResourceUtils.getDrawable("bqmm_emoji_loadfail", (Drawable) null));
        clearLoaded(messageInfo.hashCode());
        getMsgHandler().sendMessage(newMessage(MSG_EMOJI_HIDE));
    }

    /**
     * Without emoji codes the message is plain text and is shown directly. Otherwise both
     * callbacks post MSG_CODE_STR with the hash and code string captured before the call. obj
     * stays null on an error or an empty result, so applyEmojiList shows the failure view.
     */
    private void fetchEmojiList() {
        if (messageInfo.getEmojiCodes() != null) {
            final String codeString = MessageInfo.codeStringOf(EmojiTextView2.this.messageInfo);
            final int messageKey = messageInfo.hashCode();
            BQMM.getInstance().fetchEmojisByCodeList(messageInfo.getEmojiCodes(), new IFetchEmojisByCodeListCallback() {
                @Override
                public void onSuccess(List<Emoji> emojiList) {
                    Message msg = newMessage(MSG_CODE_STR);
                    msg.arg1 = messageKey;
                    if (emojiList != null && emojiList.size() != 0) {
                        msg.obj = BQMMMessageHelper.parseMixedMsg(codeString, emojiList);
                    }
                    msgHandler.sendMessage(msg);
                }

                @Override
                public void onError(Throwable throwable) {
                    Message msg = newMessage(MSG_CODE_STR);
                    msg.arg1 = messageKey;
                    getMsgHandler().sendMessage(msg);
                }
            });
        } else {
            setText(messageInfo.getCodeString());
        }
    }

    /**
     * Tags the message with the current message hash; the handler drops it if the view's message
     * has changed by the time it runs.
     */
    private Message newMessage(int what) {
        Message message = new Message();
        message.what = what;
        message.arg1 = messageInfo.hashCode();
        return message;
    }

    private Handler getMsgHandler() {
        return this.msgHandler;
    }

    /**
     * Placeholders appear whenever they are enabled, but loading starts only when not scrolling.
     * resolveType returns the WEB_TYPE constant itself, so the identity comparison does match web
     * messages.
     */
    private void reloadContent() {
        emoCode = null;
        if (isShowPlaceHolder()) {
            showLoadingPlaceholders();
        }
        if (!scrolling) {
            if (messageInfo.getType() == MessageInfo.WEB_TYPE) {
                loadWebSticker();
            } else {
                fetchEmojiList();
            }
        }
    }

    /**
     * Shows the loading placeholders and reveals them after a short delay.
     */
    private void showLoadingPlaceholders() {
        setPlaceholders(loadingDrawable, loadingDrawableAlt);
        // If content replaces the text within 50 ms, emojiSpans has already been cleared and this
        // reveal finds nothing to un-hide.
        getMsgHandler().sendMessageDelayed(newMessage(MSG_EMOJI_HIDE), 50);
    }

    /**
     * A JSONException while parsing leaves the previous message and its text in place. For
     * facetype input, the first emoji code is recorded in the statistics. Content reloads only
     * when the new hash differs from the old one, so setting the same message twice does nothing
     * more.
     */
    public void setMessage(String code, String type, JSONArray array) {
        MessageInfo oldMessage = this.messageInfo;
        try {
            this.messageInfo = new MessageInfo(code, type, array);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        if (TextUtils.equals(type, MessageInfo.FACT_TYPE) && MessageInfo.emojiCodesOf(messageInfo) != null && MessageInfo.emojiCodesOf(messageInfo).size() > 0) {
            String emoCode = MessageInfo.emojiCodesOf(messageInfo).get(0);
            if (emoCode != null) {
                EmojiStatistics.record(emoCode);
            }
        }
        if (oldMessage == null || messageInfo.hashCode() !=
                oldMessage.hashCode()) {
            reloadContent();
        }
    }

    private void clearLoaded(int code) {
        EmojiTextView2.loadedFlags.remove(code);
    }

    public boolean isAnimated() {
        return animated;
    }

    /**
     * Normalised message content: type is one of the four constants, and emojiArray holds [text,
     * type] entries or web sticker objects. emojiCodes and codeString come from BQMMMessageHelper,
     * and hashCode is the key that ties async replies and loaded flags to one message.
     */
    static class MessageInfo {
        private static final String TEXT_TYPE = "textType";
        private static final String WEB_TYPE = "webtype";
        private static final String FACT_TYPE = "facetype";
        private static final String EMOTYPE = "emojitype";
        public String type;
        public String codeString;
        public List<String> emojiCodes;
        public JSONArray emojiArray;

        public MessageInfo(String code, String type, JSONArray emojiArray) throws JSONException {
            // Web messages keep the array as given and leave emojiCodes and codeString null.
            if (TextUtils.equals(type, WEB_TYPE)) {
                this.emojiArray = emojiArray;
            } else {
                // A face message keeps only the text of its first entry and forces type "2", so it
                // always shows as a single big sticker.
                if (TextUtils.equals(type, FACT_TYPE)) {
                    JSONArray old = emojiArray.getJSONArray(0);
                    emojiArray = new JSONArray();
                    JSONArray sub = new JSONArray();
                    sub.put(old.get(0));
                    sub.put("2");
                    emojiArray.put(sub);
                }

                if (emojiArray != null) {
                    this.emojiArray = emojiArray;
                    this.emojiCodes = BQMMMessageHelper.getMsgEmojiCodes(emojiArray);
                    this.codeString = BQMMMessageHelper.getMsgCodeString(emojiArray);
                } else {
                    // With no array, the code string becomes one entry of type "0", which the
                    // placeholder and type lookups treat as plain text.
                    JSONArray array = new JSONArray();
                    array.put(code);
                    array.put("0");
                    JSONArray emojiArrayInit = new JSONArray();
                    emojiArrayInit.put(array);
                    this.emojiArray = emojiArrayInit;
                    this.codeString = code;
                }
            }

            boolean hasEmotype = !TextUtils.equals(type, FACT_TYPE) && emojiCodes != null && emojiCodes.size() > 0;
            this.type = resolveType(type, hasEmotype);
        }

        public static List<String> emojiCodesOf(MessageInfo self) {
            return self.emojiCodes;
        }

        public static String codeStringOf(MessageInfo self) {
            return self.codeString;
        }

        public String getType() {
            return type;
        }

        public String getCodeString() {
            return codeString;
        }

        public JSONArray getEmojiArray() {
            return emojiArray;
        }

        @Override
        public int hashCode() {
            int result = 0;
            if (type != null) {
                result += type.hashCode();
            }
            if (codeString != null) {
                result += codeString.hashCode();
            }
            if (emojiArray != null) {
                result += emojiArray.hashCode();
            }
            return result;
        }

        /**
         * Web and face types pass through unchanged. emojitype stays only when emoji codes were
         * found and otherwise becomes textType, as does any other value.
         */
        private String resolveType(String type, boolean hasEmotype) {
            if (type.equals(WEB_TYPE)) {
                return WEB_TYPE;
            }
            if (type.equals(FACT_TYPE)) {
                return FACT_TYPE;
            }
            if (type.equals(EMOTYPE)) {
                if (hasEmotype) {
                    return EMOTYPE;
                } else {
                    return TEXT_TYPE;
                }
            }
            return TEXT_TYPE;
        }

        public List<String> getEmojiCodes() {
            return emojiCodes;
        }
    }

    /* Keep for compatibility */

    public interface OnSetTextListener {
        /**
         * Called from setText with the text after unicode emoji spans are added; its return value
         * is what is actually shown.
         */
        CharSequence transform(CharSequence text);
    }

    @Deprecated
    public void setBigEmojiShowSize(int bigEmojiShowSize) {
        setStickerSize(bigEmojiShowSize);
    }

    @Deprecated
    public void setSmallEmojiShowSize(int smallEmojiShowSize) {
        setEmojiSize(smallEmojiShowSize);
    }

    /* Constructors */
    public EmojiTextView2(Context context) {
        this(context, null);
    }

    public EmojiTextView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmojiTextView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        attached = false;
        // Built here because it holds this view; every async callback posts its result through it.
        msgHandler = new MessageHandler(this);
        showPlaceHolder = true;
        animated = false;
        // setPlaceholders uses the first of these for small emojis and the second for big
        // stickers, and sets different bounds on each.
        loadingDrawable = ResourceUtils.getDrawable("bqmm_emoji_loading", (Drawable) null);
        loadingDrawableAlt = ResourceUtils.getDrawable("bqmm_emoji_loading", (Drawable) null);
    }

    public String getEmoCode() {
        return emoCode;
    }

    /**
     * Set OnSetTextListener to transform the text before it is shown.
     */
    public void setOnSetTextListener(OnSetTextListener onSetTextListener) {
        this.onSetTextListener = onSetTextListener;
    }

    public void setConflictSpanClasses(Class[] conflictSpanClasses) {
        this.conflictSpanClasses = conflictSpanClasses;
    }

    @Override
    public void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Animated spans stop while the view is hidden and start again once it is visible.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            stopAnimatedSpans();
        } else if (visibility == View.VISIBLE) {
            startAnimatedSpans();
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        startAnimatedSpans();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
        stopAnimatedSpans();
    }

    /**
     * To set emoji view size. 
     */
    public void setEmojiSize(int size) {
        emojiSize = size;
    }

    /**
     * To set sticker view size.
     */
    public void setStickerSize(int size) {
        stickerSize = size;
    }

    /**
     * To set emoji object.
     */
    public void setEmoji(Emoji emoji) {
        // Wraps the code as a single type "2" entry, which setFaceArray then passes on as a
        // facetype message.
        JSONArray emojiArray = new JSONArray();
        JSONArray subArray = new JSONArray();
        subArray.put(emoji.getEmoCode());
        subArray.put("2");
        emojiArray.put(subArray);
        setFaceArray(emojiArray);
    }

    /**
     * To set emoji code array.
     */
    public void setFaceArray(JSONArray array) {
        setMessage(BQMMMessageHelper.getMsgCodeString(array), "facetype", array);
    }

    /**
     * To set emoji code array as emoji type.
     */
    public void updateEmojiType(JSONArray array) {
        setMessage(BQMMMessageHelper.getMsgCodeString(array), "emojitype", array);
    }

    /**
     * To set scrolling status for listview.
     */
    public void setScrolling(boolean isScrolling) {
        this.scrolling = isScrolling;
    }

    /**
     * To check show place holder.
     */
    public boolean isShowPlaceHolder() {
        return showPlaceHolder;
    }

    /**
     * Set whether to show place holder.
     */
    public void setShowPlaceHolder(boolean showPlaceHolder) {
        this.showPlaceHolder = showPlaceHolder;
    }

    @Override
    public void onEmojiReady(String code) {
        try {
            int emojiKey = Integer.parseInt(code);
            // Reloads only when the key matches this view's current message and has not been
            // flagged yet. The flag then blocks repeats until a render clears it.
            if (messageInfo != null && emojiKey == messageInfo.hashCode() && EmojiTextView2.loadedFlags.get(emojiKey) == null) {
                reloadContent();
                EmojiTextView2.loadedFlags.put(emojiKey, true);
            }
        } catch (NumberFormatException e) {
            // codes that are not message keys are ignored
        }
    }

    private void startAnimatedSpans() {
        BQMMAnimatedImageSpan[] gifSpans = getAnimatedSpans(getText());
        if (gifSpans != null) {
            startSpans(gifSpans);
        }
    }

    private void stopAnimatedSpans() {
        BQMMAnimatedImageSpan[] gifSpans = getAnimatedSpans(getText());
        if (gifSpans != null) {
            stopSpans(gifSpans);
        }
    }

    private void startSpans(BQMMAnimatedImageSpan[] gifSpans) {
        for (BQMMAnimatedImageSpan span : gifSpans) {
            span.startDraw();
        }
    }

    private void stopSpans(BQMMAnimatedImageSpan[] gifSpans) {
        for (BQMMAnimatedImageSpan span : gifSpans) {
            span.stopDraw();
        }
    }

    /**
     * Plain text has no spans, so null is returned and callers skip it.
     */
    private BQMMAnimatedImageSpan[] getAnimatedSpans(CharSequence text) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            return spanned.getSpans(0, spanned.length(), BQMMAnimatedImageSpan.class);
        }
        return null;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Stops the spans of the old text before that text is replaced.
        stopAnimatedSpans();
        Spannable sp;
        if (text instanceof Spannable) {
            sp = (Spannable) text;
        } else {
            sp = new SpannableString(text);
        }
        // Adds scaled spans for unicode emoji, sized from unicodeSizeRatio and the paint, with
        // conflictSpanClasses passed through.
        EmojiSpanUtils.addScaledEmojiSpans(sp, 0, sp.length(), unicodeSizeRatio, getPaint(), conflictSpanClasses);
        CharSequence shown = sp;
        if (onSetTextListener != null) {
            shown = onSetTextListener.transform(sp);
        }

        super.setText(shown, type);

        // Only restarts animation while attached; otherwise onAttachedToWindow starts the spans
        // later.
        if (attached != null && attached) {
            startAnimatedSpans();
        }
    }

    /**
     * Sets the size ratio of unicode emoji spans (default value is 1).
     */
    public void setUnicodeEmojiSpanSizeRatio(float unicodeSizeRatio) {
        this.unicodeSizeRatio = unicodeSizeRatio;
    }

}
