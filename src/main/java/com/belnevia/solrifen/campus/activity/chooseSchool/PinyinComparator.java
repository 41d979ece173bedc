/*
 * Orders SortModel entries by sortLetters, putting "#" before any other letter and comparing the
 * rest with case-sensitive compareTo; entries whose letters match ignoring case are ordered by
 * pinyin.
 */
package com.belnevia.solrifen.campus.activity.chooseSchool;

import java.util.Comparator;

/**
 * 拼音比较器
 */

public class PinyinComparator implements Comparator<SortModel> {
    @Override
    public int compare(SortModel o1, SortModel o2) {
        if (!o1.sortLetters.equalsIgnoreCase(o2.sortLetters)) {
            if (o1.sortLetters.equals("#")) {
                return -1;
            } else if (o2.sortLetters.equals("#")) {
                return 1;
            } else {
                return o1.sortLetters.compareTo(o2.sortLetters);
            }
        } else {
            return o1.pinyin.compareTo(o2.pinyin);
        }
    }
}
