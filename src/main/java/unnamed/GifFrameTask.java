/*
 * Task that decodes the frame at frameIndex into the GIF drawable's buffer and then signals the
 * drawable's invalidation handler to redraw.
 */
package unnamed;

import pl.droidsonroids.gif.GifDrawable;

public class GifFrameTask extends GifFrameTask2 {

    public final GifDrawable gifDrawable;
    public final int frameIndex;

    public GifFrameTask(GifDrawable gifDrawable, GifDrawable otherDrawable, int frameIndex) {
        super(otherDrawable);
        this.gifDrawable = gifDrawable;
        this.frameIndex = frameIndex;
    }

    @Override
    public void renderFrame() {
        gifDrawable.mNativeInfoHandle.b(frameIndex, gifDrawable.mBuffer);

        // An uptime of 0 is already past, so the -1 message is due at once.
        gifDrawable.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0L);
    }
}
