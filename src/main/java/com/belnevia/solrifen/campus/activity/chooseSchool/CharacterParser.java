package com.belnevia.solrifen.campus.activity.chooseSchool;

import android.icu.text.Transliterator;
import android.os.Build;
import android.text.TextUtils;

/**
 * 汉字转拼音（小写、无空格、无声调），用于按拼音排序和搜索；非汉字原样保留。
 */
public class CharacterParser {

    public static CharacterParser instance;
    public Transliterator transliterator;

    public static synchronized CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    private CharacterParser() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");
        }
    }

    /** 文字的拼音 */
    public String getSelling(String chs) {
        if (chs == null) {
            return null;
        }
        if (transliterator == null) {
            return chs.toLowerCase();
        }
        return transliterator.transliterate(chs).replace(" ", "");
    }

    /** 同 getSelling，空文字得空串 */
    public String getSellingOrEmpty(String chs) {
        return TextUtils.isEmpty(chs) ? "" : getSelling(chs);
    }
}
