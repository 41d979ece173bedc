package com.ixdetec.bqmmplugin.rc.bqmmsdk.ui.keyboard;

import android.graphics.drawable.Drawable;

/**
 * Draws a Unicode emoji (by its code point) the host app's way; null leaves the system's glyph.
 */
public interface IBQMMUnicodeEmojiProvider {

    Drawable getDrawableFromCodePoint(int codePoint);
}
