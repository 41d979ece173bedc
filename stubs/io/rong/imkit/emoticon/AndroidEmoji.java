// Stand-in for RongCloud IMKit's AndroidEmoji: prepares text with emoji for display. The platform
// font draws the emoji here, so the text is returned as a Spannable unchanged.
package io.rong.imkit.emoticon;

import android.text.SpannableStringBuilder;
import android.text.Spannable;

public class AndroidEmoji {
    public static Spannable ensure(String input) {
        return new SpannableStringBuilder(input == null ? "" : input);
    }

    public static Spannable ensure(Spannable input) {
        return input;
    }
}
