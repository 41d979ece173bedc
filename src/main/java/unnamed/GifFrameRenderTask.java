/*
 * Renders the next GIF frame into the drawable's buffer and reschedules itself on the drawable's
 * executor after the delay the native decoder returns. It reschedules only while the drawable is
 * visible, running and not driven by draw calls. A negative delay stops playback. When listeners
 * exist and the last frame is reached, a message carrying the current loop is posted for the next
 * render time.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import pl.droidsonroids.gif.GifDrawable;

/**
 * {@link GifDrawable}
 * 渲染下一帧任务
 *
 */

public class GifFrameRenderTask extends GifFrameTask2 {

    /**
     * Creates new task.
     *
     * @param gifDrawable drawable to manage
     */
    public GifFrameRenderTask(GifDrawable gifDrawable) {
        super(gifDrawable);
    }

    @Override
    public void doWork() {
        long restRenderDelay = gifDrawable.mNativeInfoHandle.renderFrame(gifDrawable.mBuffer);

        if (restRenderDelay >= 0) {
            gifDrawable.mNextFrameRenderTime = SystemClock.uptimeMillis() + restRenderDelay;

            if (gifDrawable.isVisible() && gifDrawable.mIsRunning && !gifDrawable.mIsRenderingTriggeredOnDraw) {
                // Removing the pending copy first keeps only one scheduled instance of this task.
                gifDrawable.mExecutor.remove(this);
                gifDrawable.mRenderTaskSchedule = gifDrawable.mExecutor.schedule(this, restRenderDelay, TimeUnit.MILLISECONDS);

            }

            // Notify listeners when the last frame has been reached
            if (!gifDrawable.mListeners.isEmpty() && gifDrawable.getCurrentFrameIndex() == gifDrawable.mNativeInfoHandle.getNumberOfFrames() - 1) {
                gifDrawable.mInvalidationHandler.sendEmptyMessageAtTime(gifDrawable.getCurrentLoop(), gifDrawable.mNextFrameRenderTime);
            }
        } else {
            // A negative delay means no further frame, so the next render time is cleared to the
            // minimum value and running stops.
            gifDrawable.mNextFrameRenderTime = Long.MIN_VALUE;
            gifDrawable.mIsRunning = false;
        }

        if (gifDrawable.isVisible()) {
            // The hasMessages check keeps at most one -1 message queued; time 0 lies in the past,
            // so it is delivered as soon as possible.
            if (!gifDrawable.mInvalidationHandler.hasMessages(-1)) {
                gifDrawable.mInvalidationHandler.sendEmptyMessageAtTime(-1, 0);
            }
        }
    }
}
