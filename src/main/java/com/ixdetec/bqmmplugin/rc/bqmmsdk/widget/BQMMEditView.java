/*
 * An EditText for writing messages that mix plain text with emoji codes in square brackets.
 * Inserting an emoji writes its code as "[code]" at the cursor and records the Emoji in emojiList.
 * onTextChanged then looks up each code in the newly inserted range and covers it with a
 * HiddenImageSpan drawn from the emoji's thumbnail. The span is sized by emojiSize for small
 * emojis or by faceSize for stickers, and the range then goes to EmojiSpanUtils to scale unicode
 * emoji. onSelectionChanged widens a selection that cuts into a single image span so the whole
 * span is selected. The size setters convert a unit and value to pixels and only affect spans
 * built after the call.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MenuItem;
import android.widget.EditText;

import com.ixdetec.bqmmplugin.rc.baseframe.bitmap.BitmapCreate;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMMMessageHelper;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.EmojiDataStore;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.BQMMBitmapCache;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.utils.EmojiSpanUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.gif.BQMMAnimatedImageSpan;

import java.util.ArrayList;
import java.util.List;

public class BQMMEditView extends EditText implements MenuItem.OnMenuItemClickListener {
    /**
     * Emojis added through addEmoji(Emoji) and addFace, in insertion order; deleteEmoji pops from
     * the end, and setEmojiList stores the caller's list itself.
     */
    public List<Emoji> emojiList = new ArrayList<>();
    /**
     * Passed to EmojiSpanUtils.addScaledEmojiSpans for every inserted range; 1.0f unless set.
     */
    public float unicodeEmojiSpanSizeRatio = 1.0f;
    /**
     * Also passed to addScaledEmojiSpans on every insertion; null unless set.
     */
    public Class[] conflictSpanClasses = null;
    /**
     * Side, in pixels, of the square drawable for small emojis; set by initDefaults and
     * setBQMMEditViewEmojiSize.
     */
    public int emojiSize ;
    /**
     * Side, in pixels, of the square drawable for stickers, that is Emoji entries whose isEmoji()
     * is false.
     */
    public int faceSize;

    /**
     * Records the emoji and inserts its bracketed code; the text change that follows lets
     * onTextChanged turn the code into an image span.
     */
    public void addEmoji(Emoji emoji) {
        emojiList.add(emoji);
        insertAtSelection(wrapCode(emoji.getEmoCode()), this);
    }

    public BQMMEditView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initDefaults();
    }

    public BQMMEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initDefaults();
    }

    public BQMMEditView(Context context) {
        super(context);
        initDefaults();
    }

    private void initDefaults() {
        // getTextSize is in pixels; when it is not positive, 10dp is used instead, which is 20 px
        // at density 2.0.
        emojiSize = (int) (getTextSize()>0?getTextSize():DensityUtils.dip2px(10));
        faceSize =  DensityUtils.dip2px(100);
    }

    /**
     * Inserts the string as is, with no brackets and no entry in emojiList, so deleteEmoji never
     * removes it.
     */
    public void addEmoji(String imgUrl) {
        insertAtSelection(imgUrl, this);
    }

    // Replaces the current selection (if any) with the content and inserts it at the cursor.
    private void insertAtSelection(CharSequence content, EditText editText) {
        int start = Selection.getSelectionStart(editText.getText());
        int end = Selection.getSelectionEnd(editText.getText());
        if (start != end) {
            editText.getText().replace(start, end, "");
        }
        // After the delete the selection has collapsed to its start, so the end is read again; the
        // old end would point past the removed text.
        end = Selection.getSelectionEnd(editText.getText());
        editText.getText().insert(end, content);
    }

    /**
     * Same path as addEmoji(Emoji); stickers and small emojis share the list and bracket format,
     * and the size is chosen later from isEmoji().
     */
    public void addFace(Emoji face) {
        emojiList.add(face);
        insertAtSelection(wrapCode(face.getEmoCode()), this);
    }

    private StringBuilder wrapCode(String emoCode) {
        return new StringBuilder().append("[").append(emoCode).append("]");
    }

    /**
     * Same bracket format as wrapCode, as a String so it can be matched with String.replace.
     */
    private String toCode(String emoCode){
        return "["+emoCode+"]";
    }
    /**
     * Removes the most recently recorded emoji; returns at once when the list is empty.
     */
    public void deleteEmoji() {
        if (emojiList.size()<=0) return;
        String matchPart = toCode(emojiList.get(emojiList.size() - 1).getEmoCode());
        emojiList.remove(emojiList.size() - 1);
        // replace removes every occurrence of the code, not only the last, so "[a]x[a]" becomes
        // "x"; setText then rebuilds the whole text, which runs onTextChanged over it and gives
        // the remaining codes fresh spans.
        setText(getText().toString().replace(matchPart, ""));
    }

    public List<Emoji> getEmojiList() {
        return emojiList;
    }

    public void setEmojiList(List<Emoji> emojiList) {
        this.emojiList = emojiList;
    }

    public void setUnicodeEmojiSpanSizeRatio(float unicodeEmojiSpanSizeRatio) {
        this.unicodeEmojiSpanSizeRatio = unicodeEmojiSpanSizeRatio;
    }

    public void setConflictSpanClasses(Class[] conflictSpanClasses) {
        this.conflictSpanClasses = conflictSpanClasses;
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Hides the SDK's shortcut popup whenever the window loses focus.
        if (!hasWindowFocus) {
            BQMM.getInstance().dismissShortcutPopupWindow();
        }
    }

    // Extends a selection that partially covers a single image span to cover the whole span.
    @Override
    public void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A bare cursor needs no widening.
        if(selStart==selEnd) return;
        HiddenImageSpan[] imageSpans = getText().getSpans(selStart, selEnd,
            HiddenImageSpan.class);
        BQMMAnimatedImageSpan[] gifImageSpans = getText().getSpans(selStart,
            selEnd, BQMMAnimatedImageSpan.class);
        int imageSpanCount = imageSpans.length + gifImageSpans.length;
        // Widening happens only when exactly one image span, static or animated, overlaps the
        // selection; with none or two or more the selection is left alone.
        if (imageSpanCount > 1|| imageSpanCount==0) {
            return;
        }
        for (HiddenImageSpan span : imageSpans) {
            int spanStart = getText().getSpanStart(span);
            int spanEnd = getText().getSpanEnd(span);
            // Example: a span over 4..9 and a selection of 6..12 move selStart to 4, so the
            // selection becomes 4..12.
            if (spanStart < selStart && spanEnd > selStart) {
                selStart = spanStart;
            }
            if (spanEnd > selEnd && spanStart < selEnd) {
                selEnd = spanEnd;
            }
        }
        for (BQMMAnimatedImageSpan span : gifImageSpans) {
            int spanStart = getText().getSpanStart(span);
            int spanEnd = getText().getSpanEnd(span);
            if (spanStart < selStart && spanEnd > selStart) {
                selStart = spanStart;
            }
            if (spanEnd > selEnd && spanStart < selEnd) {
                selEnd = spanEnd;
            }
        }

        setSelection(selStart, selEnd);

    }

    // Replaces emoji codes in the newly inserted text with image spans.
    @Override
    public void onTextChanged(CharSequence text, int start,
                                 int lengthBefore, int lengthAfter) {
        // Deletions, where lengthAfter is 0, go straight to super.
        if (lengthAfter != 0) {
            int end = start + lengthAfter;
            CharSequence insertedText = text.subSequence(start, end);
            // Codes found in the inserted text are resolved to Emoji records, which parseMixedMsg
            // then uses to split the text.
            List<Emoji> emojis = EmojiDataStore.getInstance().getEmojisByCodes(BQMMMessageHelper.findCodesFromMixedMsg(insertedText.toString()));
            int currentPos = start;
            // Old spans in the range are removed first so re-inserted text does not keep a stale
            // image under a new one.
            for (HiddenImageSpan span : getText().getSpans(start, end, HiddenImageSpan.class)) {
                getText().removeSpan(span);
            }
            for (BQMMAnimatedImageSpan span : getText().getSpans(start, end, BQMMAnimatedImageSpan.class)) {
                getText().removeSpan(span);
            }

            List<Object> resultList  =  BQMMMessageHelper.parseMixedMsg(insertedText.toString(),
                emojis);
            
            // currentPos walks the inserted text piece by piece, so it stays right only while the
            // pieces from parseMixedMsg come in order and together match the inserted text;
            // "hi[abc]" inserted at 5 moves to 7 after "hi", then spans 7..12.
            for (Object obj : resultList) {
                if (obj instanceof Emoji) {
                    Emoji emoji = (Emoji) obj;
                    // An emoji without a guid gets no span, but its code length is still skipped
                    // below.
                    if (emoji.getGuid() != null) {
                        int reSetw = 0;
                        // Small emojis use emojiSize and stickers use faceSize.
                        // Both are drawn as squares.
                        if (emoji.isEmoji()) {
                            reSetw = emojiSize;
                        } else {
                            reSetw = faceSize;
                        }
                        final int w = reSetw;
                        final int h = w;
                        try {
                            // The cache is keyed by thumbnail path alone, so a bitmap first
                            // decoded at one size is reused after a size change, while the
                            // drawable bounds still follow the current size.
                            Bitmap bitmap = BQMMBitmapCache.getInstance().get(emoji.getPathofThumb());
                            if (bitmap == null) {
                                bitmap = BitmapCreate.bitmapFromFile(emoji.getPathofThumb(), w, h);
                                BQMMBitmapCache.getInstance().put( emoji.getPathofThumb(), bitmap);
                            }
                            // The drawable is a w by w square, and the span covers the code plus
                            // both brackets.
                            BitmapDrawable drawable = new BitmapDrawable(getResources(),bitmap);
                            drawable.setBounds(0, 0 , w,
                                h);

                            ((Spannable) text).setSpan(
                                new HiddenImageSpan(drawable), 
                                currentPos,
                                currentPos + emoji.getEmoCode().length() + 2,
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        } catch (Exception e) {
                            // A failed decode or span leaves that code as plain text; the loop
                            // still moves past it.
                            e.printStackTrace();
                        }
                    }
                    // The code is wrapped in "[" and "]".
                    currentPos += (emoji.getEmoCode().length() + 2);
                } else {
                    currentPos += obj.toString().length();
                }
            }
            // Runs over the whole inserted range after the image spans are placed.
            EmojiSpanUtils.addScaledEmojiSpans((Spannable) text, start,
                    lengthAfter, unicodeEmojiSpanSizeRatio, getPaint(),
                    conflictSpanClasses);
        }
        super.onTextChanged(text, start, lengthBefore, lengthAfter);

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Passes the item's id to EditText's own context-menu handling, so items with the standard
        // ids act as in the normal text menu.
        return onTextContextMenuItem(item.getItemId());
    }

    public void setBQMMEditViewFaceSize(int unit, float size) {
        Context c = getContext();
        Resources r;
        // Without a context, the system display metrics are used for the conversion.
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        // Only spans built after this call use the new size; spans already in the text keep their
        // drawable bounds.
        faceSize = (int)applyDimension(unit, size, r.getDisplayMetrics());
        invalidate();
    }


    public void setBQMMEditViewEmojiSize(int unit, float size) {
        Context c = getContext();
        Resources r;
        if (c == null) {
            r = Resources.getSystem();
        } else {
            r = c.getResources();
        }
        // Like faceSize, this affects only spans built after the call.
        emojiSize = (int)applyDimension(unit, size, r.getDisplayMetrics());
        invalidate();
    }

    /**
     * Converts a value in a TypedValue unit to pixels, and an unknown unit yields 0; 20 in
     * COMPLEX_UNIT_DIP at density 2.0 gives 40, and 72 in COMPLEX_UNIT_PT gives xdpi pixels, one
     * inch.
     */
    private float applyDimension(int m, float v, DisplayMetrics metrics) {
        float result;
        switch(m) {
            case TypedValue.COMPLEX_UNIT_DIP:
                result = v * metrics.density;
                break;
            case TypedValue.COMPLEX_UNIT_PX:
                result = v;
                break;
            case TypedValue.COMPLEX_UNIT_PT:
                result = v * metrics.xdpi * (1.0f/72);
                break;
            case TypedValue.COMPLEX_UNIT_MM:
                result = v * metrics.xdpi * (1.0f/25.4f);
                break;
            case TypedValue.COMPLEX_UNIT_IN:
                result = v * metrics.xdpi;
                break;
            case TypedValue.COMPLEX_UNIT_SP:
                result = v * metrics.scaledDensity;
                break;
            default:
                result = 0;
                break;
        }
        return result;
    }

}
