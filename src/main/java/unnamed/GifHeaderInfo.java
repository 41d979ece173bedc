/*
 * Plain data holder for an animated image header: its size, global color table, background color,
 * frame list with a current frame, and a loop count. Fields are public and written directly, and
 * frameCount is a separate counter that is not taken from the frames list.
 */
package unnamed;

import android.support.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

public class GifHeaderInfo {
    public int width;
    public int height;
    public boolean sizeFlag;
    @ColorInt
    public int[] globalColorTable = null;
    public int status = 0;
    public int frameCount = 0;
    public ViewStyle currentFrame;
    public List<ViewStyle> frames = new ArrayList<>();
    public int disposal;
    public int blockIndex;
    public int blendMode;
    /**
     * Starts at -1 until a value is written.
     */
    public int loopCount = -1;
    @ColorInt
    public int bgColor;

    public int getFrameCount() {
        return this.frameCount;
    }

    public int getStatus() {
        return this.status;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }
}
