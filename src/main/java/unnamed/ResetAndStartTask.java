/*
 * Task that resets a GIF's native decoder and restarts playback only when the reset reports
 * success.
 */
package unnamed;

import pl.droidsonroids.gif.GifDrawable;

public class ResetAndStartTask extends GifFrameTask2 {
    public final GifDrawable gifDrawable;

    public ResetAndStartTask(GifDrawable parent, GifDrawable gifDrawable) {
        super(gifDrawable);
        // The field holds parent, not the drawable passed to super, so runTask acts on parent.
        this.gifDrawable = parent;
    }

    @Override
    public void runTask() {
        if (gifDrawable.mNativeInfoHandle.reset()) {
            gifDrawable.start();
        }
    }
}
