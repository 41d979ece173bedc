/*
 * Plain holder of view drawing settings, read and written through public fields with only Java's
 * zero defaults.
 */
package unnamed;

import android.support.annotation.ColorInt;

public class ViewStyle {
    public int width;
    public int height;

    public int padding;
    public int gravity;

    /**
     * Marks the color entries as packed ARGB ints rather than resource ids.
     */
    @ColorInt
    public int[] colors;
    public int strokeWidth;
    public int radius;

    public int textSize;

    public boolean animated;
    public int delay;
    public boolean clockwise;
}
