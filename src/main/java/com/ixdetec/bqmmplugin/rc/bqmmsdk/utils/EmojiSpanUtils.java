/*
 * Scans text for code points that the SDK's unicode emoji provider has drawings for and covers
 * each with an image span sized to the text. The two convenience methods derive a square box from
 * the paint's text size, optionally scaled, and delegate to addEmojiSpans, which uses fitRect to
 * keep each drawable's aspect ratio inside that box.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.Spanned;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard.IBQMMUnicodeEmojiProvider;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.HiddenImageSpan;

public class EmojiSpanUtils {
    /**
     * An empty filter: no class can match it, so every emoji gets a span regardless of spans
     * already present.
     */
    public static Class[] noClassFilter = new Class[0];

    public EmojiSpanUtils() {
    }

    public static void addDefaultEmojiSpans(Spannable spannable, Paint paint) {
        // The text size in pixels, truncated, becomes both sides of the square box; for example
        // 16.8 gives a 16x16 box.
        int textSize = (int)paint.getTextSize();
        Rect imgSize = new Rect(0, 0, textSize, textSize);
        addEmojiSpans(spannable, 0, spannable.length(), imgSize, noClassFilter);
    }

    public static void addScaledEmojiSpans(Spannable spannable, int start, int length, float scale, Paint paint, Class[] classFilter) {
        int textSize = (int)(paint.getTextSize() * scale);
        Rect imgSize = new Rect(0, 0, textSize, textSize);
        addEmojiSpans(spannable, start, start + length, imgSize, classFilter);
    }

    public static Rect fitRect(Rect rect, int defaultImageWidth, int defaultImageHeight) {
        int width = rect.width();
        int height = rect.height();
        Rect result = new Rect(rect);
        // The image height after scaling the image to the box's full width. Example: box 40x40 and
        // image 80x40 give 20, which fits, so the box is inset by (40-20)/2 = 10 at top and
        // bottom, leaving 0,10,40,30; a taller image takes the else branch and is inset at the
        // sides instead.
        double h2wRatio = (double)((float)width / (float) defaultImageWidth) * (double) defaultImageHeight;
        if(h2wRatio <= (double)height) {
            result.inset(0, (int)(((double)height - h2wRatio) / 2.0D));
        } else {
            double w2hRatio = (double)((float)height / (float) defaultImageHeight) * (double) defaultImageWidth;
            result.inset((int)(((double)width - w2hRatio) / 2.0D), 0);
        }

        return result;
    }

    public static void addEmojiSpans(Spannable spannable, int start, int end, Rect imgSize, @Nullable Class[] classFilter) {
        IBQMMUnicodeEmojiProvider provider = BQMM.getInstance().getUnicodeEmojiProvider();
        // Without a provider nothing is added.
        if(provider != null) {
            int index = start;

            while(index < end) {
                // Stepping by whole code points keeps surrogate pairs together, so an emoji
                // outside the basic plane gets one span covering both chars.
                int codePoint = Character.codePointAt(spannable, index);
                int endOffset = index + Character.charCount(codePoint);
                Drawable drawable = provider.getDrawableFromCodePoint(codePoint);
                if(drawable != null) {
                    Object[] spans = spannable.getSpans(index, endOffset, Object.class);
                    boolean found = false;
                    // A null filter skips the check and a span is added; otherwise any overlapping
                    // span that is an instance of any filter class leaves this emoji untouched.
                    if(classFilter != null) {
                        Object[] spanArray = spans;
                        int spanCount = spans.length;

                        for(int spanIndex = 0; spanIndex < spanCount; ++spanIndex) {
                            Object obj = spanArray[spanIndex];
                            Class[] filters = classFilter;
                            int filterCount = classFilter.length;

                            for(int filterIndex = 0; filterIndex < filterCount; ++filterIndex) {
                                Class cls = filters[filterIndex];
                                found = found || cls.isInstance(obj);
                            }
                        }
                    }

                    if(!found) {
                        // The drawable is sized to the box, keeping its aspect ratio, before it is
                        // wrapped in the span.
                        drawable.setBounds(fitRect(imgSize, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()));
                        // Text typed at either edge is not absorbed into the span.
                        spannable.setSpan(new HiddenImageSpan(drawable), index, endOffset, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }

                index = endOffset;
            }
        }

    }
}
