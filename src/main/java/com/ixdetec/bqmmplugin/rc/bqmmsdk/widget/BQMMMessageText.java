/*
 * Shows one chat message with three views: an EmojiTextView2 for the text, small emojis, a sticker
 * or a web GIF; an icon view over its top-right corner; and a tip view below. Showing a sticker
 * (FACETYPE) or a GIF starts an asynchronous promotion-link lookup. Its callback is dropped unless
 * the code still matches stickerCode or gifId; otherwise it stores the link and code, shows the
 * icon and, when the tip has at least two entries, the tip. This layout intercepts all touches,
 * and its ClickHandler opens a detail activity for the promotion, emoji or GIF before calling any
 * listener set through setOnClickListener.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.text.TextUtils;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.PromotionLink;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.EmojiLinkUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.ResourceLookup;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.resourceutil.ViewIdGenerator;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMMMessageHelper;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.store.EmojiDetail;

import java.lang.ref.WeakReference;

import org.json.JSONArray;
import org.json.JSONException;

public class BQMMMessageText extends RelativeLayout {
  /**
   * Message type strings passed to showMessage; only FACETYPE starts a promotion lookup here.
   */
  public static final String EMOJITYPE = "emojitype";
  public static final String FACETYPE = "facetype";
  public static final String WEBTYPE = "webtype";

  /**
   * Styles the text view; built from defStyleRes in the constructor.
   */
  public ContextThemeWrapper themeWrapper;
  public EmojiTextView2 textView;
  public final EmojiTextView iconView;
  public final MessageTipView tipView;

  /**
   * Set by showBQMMGif and kept by resetPromotion(true); the GIF link callback and the click
   * handler both read it.
   */
  public String gifId;
  public PromotionLink promotionLink;
  public String gifUrl = "";
  public String emojiCode = "";
  /**
   * First code of the last FACETYPE message; the primary-link callback compares against it.
   */
  public String stickerCode;

  public ClickHandler clickHandler;

  public BQMMMessageText(@NonNull Context context) {
    this(context, null);
  }

  public BQMMMessageText(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BQMMMessageText(@NonNull Context context, @StyleRes int defStyleRes) {
    this(context, null, defStyleRes);
  }

  public BQMMMessageText(@NonNull Context context, @Nullable AttributeSet attrs, @StyleRes int defStyleRes) {
    super(context, attrs);
    // With no style given, the style named BQMMMessageText is looked up; if the lookup throws, the
    // wrapper gets 0.
    if (defStyleRes == 0) {
      try {
        defStyleRes = ResourceLookup.getResourceId(context,
            "style", "BQMMMessageText");
      } catch (ClassNotFoundException ignored) {}
    }
    themeWrapper = new ContextThemeWrapper(context, defStyleRes);
    textView = new EmojiTextView2(themeWrapper);
    textView.setId(ViewIdGenerator.generateId());
    textView.setId(ViewIdGenerator.generateId());
    // Every text set on the text view passes through modifyTextBeforeDisplay first.
    textView.setOnSetTextListener(new EmojiTextView2.OnSetTextListener() {
      @Override
      public CharSequence transform(CharSequence text) {
        return modifyTextBeforeDisplay(text);
      }
    });
    addView(textView);

    iconView = new EmojiTextView(getContext());
    iconView.disableDrawing();
    LayoutParams rlp = new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    // The icon is pinned to the text view's top-right corner.
    rlp.addRule(ALIGN_RIGHT, textView.getId());
    rlp.addRule(ALIGN_TOP, textView.getId());
    addView(iconView, rlp);

    tipView = new MessageTipView(context);
    rlp = new LayoutParams(LayoutParams.WRAP_CONTENT,
        LayoutParams.WRAP_CONTENT);
    // The tip goes under the text, left-aligned and 6dp below, and stays hidden until a promotion
    // with a tip arrives.
    rlp.addRule(BELOW, textView.getId());
    rlp.addRule(ALIGN_PARENT_LEFT);
    rlp.topMargin = DensityUtils.dip2px(6);
    tipView.setLayoutParams(rlp);
    tipView.setVisibility(GONE);
    addView(tipView);

    clickHandler = new ClickHandler(this);
    // Installed through super because this class's setOnClickListener only sets the delegate.
    super.setOnClickListener(clickHandler);
  }

  public String getGifId() {
    return gifId;
  }

  /**
   * Clears the promotion link, its code and stickerCode, and hides the icon. For a GIF, the id and
   * url set just before are kept and the tip goes INVISIBLE, keeping its space while the lookup
   * runs. Otherwise they are cleared too and the tip is GONE.
   */
  private void resetPromotion(boolean forGif) {
    promotionLink = null;
    emojiCode = "";
    stickerCode = null;
    if (!forGif) {
      gifId = null;
      gifUrl = "";
    }
    iconView.setVisibility(View.INVISIBLE);
    tipView.setVisibility(forGif ? INVISIBLE : GONE);
  }

  public String getStickerCode() {
    return stickerCode;
  }

  /**
   * The listener becomes the delegate that ClickHandler calls after its own handling, so the
   * detail screen still opens on click.
   */
  @Override
  public void setOnClickListener(OnClickListener listener) {
    clickHandler.setDelegate(listener);
  }

  @Deprecated
  public void setBigEmojiShowSize(int emojiSize) {
    setStickerSize(emojiSize);
  }


  public void setConflictSpanClasses(Class[] conflictSpanClasses) {
    textView.setConflictSpanClasses(conflictSpanClasses);
  }

  /**
   * From now on the delegate runs only when the text view reports isAnimated(); nothing in this
   * class sets the flag back to false.
   */
  public void setDisableNextListenerUntilSuccess() {
    ClickHandler.setDisableUntilSuccess(clickHandler, true);
  }

  public void setEmojiSize(int emojiSize) {
    textView.setEmojiSize(emojiSize);
  }

  public void setMaxWidth(int maxWidth) {
    textView.setMaxWidth(maxWidth);
  }

  /**
   * Converts dp to pixels before setting the text view's maximum width.
   */
  public void setMaxWidthDip(float maxWidth) {
    setMaxWidth(DensityUtils.dip2px(maxWidth));
  }

  public void setMovementMethod(MovementMethod movement) {
    textView.setMovementMethod(movement);
  }




  public void setScrolling(boolean scrolling) {
    textView.setScrolling(scrolling);
  }

  public void setShouldShowPlaceholder(boolean shouldShowPlaceholder) {
    textView.setShowPlaceHolder(shouldShowPlaceholder);
  }

  @Deprecated
  public void setSmallEmojiShowSize(int smallEmojiSize) {
    setEmojiSize(smallEmojiSize);
  }

  public void setStickerSize(int stickerSize) {
    textView.setStickerSize(stickerSize);
  }

  public void setText(CharSequence text) {
    textView.setText(text);
  }

  public void setTextColor(@ColorInt int color) {
    textView.setTextColor(color);
  }

  public void setTextSize(int unit, float size) {
    textView.setTextSize(unit, size);
  }

  public void setTextTheme(@StyleRes int defStyleRes) {
    themeWrapper.setTheme(defStyleRes);
  }

  public void setUnicodeEmojiSpanSizeRatio(float unicodeEmojiSpanSizeRatio) {
    textView.setUnicodeEmojiSpanSizeRatio(unicodeEmojiSpanSizeRatio);
  }

  @Deprecated
  public void showMessage(String ignored, String text, String type, JSONArray codes) {
    showMessage(text, type, codes);
  }

  /**
   * gifId and gifUrl must be set before resetPromotion(true), which keeps them, and before
   * loadPromotionTip, whose callback checks the id against gifId.
   */
  public void showBQMMGif(String id, String url, int emojiSize, int border,
                              int borderColor){
    this.gifId = id;
    this.gifUrl = url;
    resetPromotion(true);
    textView.setWebSticker(id, url,emojiSize,border,borderColor);

    loadPromotionTip(id);
  }

  /**
   * Shows a single emoji and starts no promotion lookup.
   */
  public void showEmoji(Emoji emoji) {
    textView.setEmoji(emoji);
    resetPromotion(false);
  }

  /**
   * Only updates the text view from the codes; promotion state is left as it is.
   */
  public void showMessage(JSONArray codes) {
    textView.updateEmojiType(codes);
  }

  /**
   * A sticker's promotion is looked up by the first string of the first inner array, so [["abc",
   * ...]] gives "abc". Other types get no lookup, and a JSON error leaves stickerCode null.
   */
  public void showMessage(String text, final String type, final JSONArray codes) {
    textView.setMessage(text, type, codes);
    resetPromotion(false);
    stickerCode = null;
    if (type.equals(FACETYPE)) {
      if (codes != null && codes.length() > 0) {
        try {
          stickerCode = codes.getJSONArray(0).optString(0);
          loadPromotion(stickerCode);
        } catch (JSONException e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Builds the message text from the codes and shows it as a sticker, lookup included.
   */
  public void showSticker(JSONArray codes) {
    showMessage(BQMMMessageHelper.getMsgCodeString(codes), FACETYPE, codes);
  }

  /**
   * Returns true for every event, so children never get touches and clicks reach ClickHandler.
   */
  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    return true;
  }

  /**
   * Hook run on each text given to the text view; it returns the text unchanged, so a subclass can
   * override it to change what is displayed.
   */
  public CharSequence modifyTextBeforeDisplay(CharSequence transcript) {
    return transcript;
  }

  /**
   * Hides the tip, keeping its space, while the primary link for a sticker code is fetched; a null
   * code fetches nothing.
   */
  private void loadPromotion(final String code) {
    if (code != null) {
      tipView.setVisibility(INVISIBLE);
      EmojiLinkUtils.fetchPrimaryLink(code, new EmojiLinkUtils.LinkCallback() {
        @Override
        public void onLinkReady(PromotionLink link, String error) {
          // The view may show another message by the time the link arrives, so results for an
          // older code are dropped.
          if (!code.equals(stickerCode)) {
            return;
          }
          setPromotionLink(BQMMMessageText.this, link);
          setEmojiCode(BQMMMessageText.this, code);
          refreshIcon(BQMMMessageText.this);
          updatePromotionTip(BQMMMessageText.this);
        }
      });
    }
  }

  /**
   * Like loadPromotion, but fetches the secondary link for a GIF id and matches it against gifId.
   */
  private void loadPromotionTip(final String code) {
    if (code != null) {
      tipView.setVisibility(INVISIBLE);
      EmojiLinkUtils.fetchSecondaryLink(code, new EmojiLinkUtils.LinkCallback() {
        @Override
        public void onLinkReady(PromotionLink link, String error) {
          if (!code.equals(gifId)) {
            return;
          }
          setPromotionLink(BQMMMessageText.this, link);
          setEmojiCode(BQMMMessageText.this, code);
          // The views are updated on the main thread.
          new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              refreshIcon(BQMMMessageText.this);
              updatePromotionTip(BQMMMessageText.this);
            }
          });
        }
      });
    }
  }

  /**
   * The icon is shown 25dp square only when the link has an icon path; the boolean passed says
   * whether that path ends in .gif.
   */
  private void showPromotionIcon() {
    String iconRelPath = promotionLink.getIcon();
    if (iconRelPath != null) {
      iconView.setVisibility(View.VISIBLE);
      int baseImageSize = DensityUtils.dip2px(25);
      iconView.loadEmojiData(com.ixdetec.bqmmplugin.rc.sop.logcache.CacheKeys.keyFor(iconRelPath), iconRelPath, baseImageSize, baseImageSize,
          iconRelPath.endsWith(".gif"),"_indicator_icon_package_");
    }
  }

  /**
   * The tip is a JSON array string whose entry 0 is the click text and entry 1 the other text;
   * with fewer than two entries or invalid JSON the tip view is left as it was.
   */
  private void showPromotionTip() {
    String tip = promotionLink.getTip();
    try {
      JSONArray tips = new JSONArray(tip);
      if (tips.length() >= 2) {
        String clickText = tips.getString(0);
        String whichText = tips.getString(1);

        tipView.setClickText(clickText);
        tipView.setWhichText(whichText);
        tipView.setVisibility(View.VISIBLE);
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }

  private static void updatePromotionTip(BQMMMessageText view) {
    view.showPromotionTip();
  }

  /**
   * Handles every click on the layout by opening the detail screen that fits the current state,
   * then calling the delegate.
   */
  private static class ClickHandler implements OnClickListener {
    public WeakReference<BQMMMessageText> textRef;
    public View.OnClickListener delegate;
    public boolean disableUntilSuccess = false;

    public ClickHandler(BQMMMessageText text) {
      textRef = new WeakReference<>(text);
    }

    @Override
    public void onClick(View view) {
      // The view is held weakly, and if it is gone the click does nothing.
      BQMMMessageText text = textRef.get();
      if (text == null) {
        return;
      }
      // The view's context must be an Activity, since it is cast before any check.
      Activity activity = (Activity) text.getContext();
      if (activity != null) {
        PromotionLink promotion = getPromotionLink(text);
        // Without a usable link, an emoji code on the text view opens the emoji detail; failing
        // that, a GIF with both id and url opens EmojiDetail with those extras.
        if (promotion == null || TextUtils.isEmpty(promotion.getLink())) {
          if (getTextView(text).getEmoCode() != null) {
            BQMM.getInstance().startOpenEmojiDetail(((Activity) text.getContext()), getTextView(text).getEmoCode());
          } else if (!TextUtils.isEmpty(getGifIdOf(text)) && !TextUtils.isEmpty(getGifUrl(text))) {
            Intent intent = new Intent(activity, EmojiDetail.class);
            intent.putExtra("gif_url", getGifUrl(text));
            intent.putExtra("gif_id", getGifIdOf(text));
            activity.startActivity(intent);
          }
        } else {
          Intent intent = new Intent(activity, EmojiDetail.class);
          // A "page" link is passed as url. Any other link type is treated as a video, with title,
          // width and height read from tip entries 2, 6 and 7; width and height are -1 when
          // missing.
          if (TextUtils.equals(promotion.getLinkType(), "page")) {
            intent.putExtra("url", promotion.getLink());
          } else {
            String tip = promotion.getTip();
            try {
              JSONArray tips = new JSONArray(tip);
              int width = tips.optInt(6, -1);
              int height = tips.optInt(7, -1);
              String title = tips.optString(2);
              intent.putExtra("video_width", width);
              intent.putExtra("video_height", height);
              intent.putExtra("video_title", title);
            } catch (JSONException e) {
              e.printStackTrace();
            }
            intent.putExtra("video_url", promotion.getLink());
          }
          intent.putExtra("emoji_code", getEmojiCode(text));
          activity.startActivity(intent);
          activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
      }
      if (delegate != null) {
        // With disableUntilSuccess set, the delegate runs only when the text view reports
        // isAnimated().
        if (disableUntilSuccess) {
          if (getTextView(text).isAnimated()) {
            delegate.onClick(view);
          }
        } else {
          delegate.onClick(view);
        }
      }
    }

    public void setDelegate(View.OnClickListener listener) {
      delegate = listener;
    }

    static void setDisableUntilSuccess(ClickHandler clickHandler, boolean disableUntilSuccess) {
      clickHandler.disableUntilSuccess = disableUntilSuccess;
    }
  }

  /**
   * Static accessors used by the static ClickHandler and the link callbacks; each setter returns
   * the value it stored.
   */
  private static EmojiTextView2 getTextView(BQMMMessageText view) {
    return view.textView;
  }

  private static PromotionLink setPromotionLink(BQMMMessageText view, PromotionLink link) {
    view.promotionLink = link;
    return link;
  }

  private static PromotionLink getPromotionLink(BQMMMessageText view) {
    return view.promotionLink;
  }

  private static String setEmojiCode(BQMMMessageText view, String code) {
    view.emojiCode = code;
    return code;
  }

  private static String getEmojiCode(BQMMMessageText view) {
    return view.emojiCode;
  }

  private static void refreshIcon(BQMMMessageText view) {
    view.showPromotionIcon();
  }

  private static String getGifIdOf(BQMMMessageText view) {
    return view.gifId;
  }

  private static String getGifUrl(BQMMMessageText view){ return view.gifUrl;}
}
