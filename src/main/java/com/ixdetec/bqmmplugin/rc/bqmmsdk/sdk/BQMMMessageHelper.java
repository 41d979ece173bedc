package com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.ixdetec.bqmmplugin.rc.baseframe.bitmap.BitmapCreate;
import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.Emoji;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns emojis into the message data that the IM carries and back. The data is an array of
 * [text, flag] pairs: flag "0" is plain text, "1" an emoji code, "2" a big face code. In text an
 * emoji code stands in brackets, as "[code]".
 */
public class BQMMMessageHelper {

    /** The data of a face message: one pair [code, "1"]. */
    public static JSONArray getFaceMessageData(Emoji emoji) {
        JSONArray pair = new JSONArray();
        pair.put(emoji.getEmoCode());
        pair.put("1");
        JSONArray data = new JSONArray();
        data.put(pair);
        return data;
    }

    /** The text of a face message, shown where the face cannot be: "[emoText]". */
    public static String getFaceMessageString(Emoji emoji) {
        return "[" + emoji.getEmoText() + "]";
    }

    /** The text of a message typed with emojis: each emoji as "[emoText]". */
    public static String getMixedMessageString(List<Object> pieces) {
        StringBuilder builder = new StringBuilder();
        for (Object piece : pieces) {
            if (piece instanceof Emoji) {
                builder.append('[').append(((Emoji) piece).getEmoText()).append(']');
            } else if (piece != null) {
                builder.append(piece.toString());
            }
        }
        return builder.toString();
    }

    /** The data of a message typed with emojis: [code, "1"] for each emoji, [text, "0"] for text. */
    public static JSONArray getMixedMessageData(List<Object> pieces) {
        JSONArray data = new JSONArray();
        for (Object piece : pieces) {
            JSONArray pair = new JSONArray();
            if (piece instanceof Emoji) {
                pair.put(((Emoji) piece).getEmoCode());
                pair.put("1");
            } else if (piece != null) {
                pair.put(piece.toString());
                pair.put("0");
            } else {
                continue;
            }
            data.put(pair);
        }
        return data;
    }

    /** The message as text, with each emoji code in brackets. */
    public static String getMsgCodeString(JSONArray msgData) {
        StringBuilder builder = new StringBuilder();
        if (msgData == null) return "";
        for (int i = 0; i < msgData.length(); i++) {
            JSONArray pair = msgData.optJSONArray(i);
            if (pair == null) continue;
            String text = pair.optString(0);
            if (isCodeFlag(pair.optString(1))) {
                builder.append('[').append(text).append(']');
            } else {
                builder.append(text);
            }
        }
        return builder.toString();
    }

    /** The emoji codes of the message, in order. */
    public static List<String> getMsgEmojiCodes(JSONArray msgData) {
        List<String> codes = new ArrayList<>();
        if (msgData == null) return codes;
        for (int i = 0; i < msgData.length(); i++) {
            JSONArray pair = msgData.optJSONArray(i);
            if (pair != null && isCodeFlag(pair.optString(1))) {
                codes.add(pair.optString(0));
            }
        }
        return codes;
    }

    private static boolean isCodeFlag(String flag) {
        return "1".equals(flag) || "2".equals(flag);
    }

    /** Every bracketed code in the text, in order. */
    public static List<String> findCodesFromMixedMsg(String message) {
        List<String> codes = new ArrayList<>();
        int start = message.indexOf('[');
        while (start >= 0) {
            int end = message.indexOf(']', start + 1);
            if (end < 0) break;
            int inner = message.lastIndexOf('[', end);
            codes.add(message.substring(inner + 1, end));
            start = message.indexOf('[', end + 1);
        }
        return codes;
    }

    /**
     * Splits the text into pieces that cover it in order: an Emoji for each "[code]" whose code (or
     * text) is one of the emojis given, a String for everything else.
     */
    public static List<Object> parseMixedMsg(String message, List<Emoji> emojis) {
        List<Object> result = new ArrayList<>();
        StringBuilder text = new StringBuilder();
        int i = 0;
        while (i < message.length()) {
            char c = message.charAt(i);
            int end = c == '[' ? message.indexOf(']', i + 1) : -1;
            Emoji found = null;
            if (end > i) {
                String code = message.substring(i + 1, end);
                if (code.indexOf('[') < 0) {
                    found = findEmoji(code, emojis);
                }
            }
            if (found != null) {
                if (text.length() > 0) {
                    result.add(text.toString());
                    text.setLength(0);
                }
                result.add(found);
                i = end + 1;
            } else {
                text.append(c);
                i++;
            }
        }
        if (text.length() > 0) {
            result.add(text.toString());
        }
        return result;
    }

    private static Emoji findEmoji(String code, List<Emoji> emojis) {
        if (emojis == null) return null;
        for (Emoji emoji : emojis) {
            if (code.equals(emoji.getEmoCode())) return emoji;
        }
        for (Emoji emoji : emojis) {
            if (code.equals(emoji.getEmoText())) return emoji;
        }
        return null;
    }

    /**
     * The message as text for a summary: each emoji found in the store is drawn as its thumbnail,
     * size dp square, under its name "[emoText]"; others stay "[code]". Plain text stays as it is,
     * brackets and all.
     */
    public static Spannable getSpannable(JSONArray msgData, int size) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int px = DensityUtils.dip2px(size);
        for (int i = 0; i < msgData.length(); i++) {
            JSONArray pair = msgData.optJSONArray(i);
            if (pair == null) continue;
            String text = pair.optString(0);
            if (!isCodeFlag(pair.optString(1))) {
                builder.append(text);
                continue;
            }
            List<Emoji> found = EmojiDataStore.getInstance().findEmojisByCode(text);
            if (found.isEmpty()) {
                builder.append('[').append(text).append(']');
                continue;
            }
            Emoji emoji = found.get(0);
            int start = builder.length();
            builder.append('[').append(emoji.getEmoText()).append(']');
            Bitmap bitmap = emoji.getPathofThumb() == null ? null
                    : BitmapCreate.bitmapFromFile(emoji.getPathofThumb(), px, px);
            if (bitmap != null) {
                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                drawable.setBounds(0, 0, px, px);
                builder.setSpan(new ImageSpan(drawable), start, builder.length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return builder;
    }
}
