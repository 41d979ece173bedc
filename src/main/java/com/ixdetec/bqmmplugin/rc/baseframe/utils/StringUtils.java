package com.ixdetec.bqmmplugin.rc.baseframe.utils;

/**
 * String checks of the emoji plug-in.
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * Null, empty or only blanks.
     */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }
}
