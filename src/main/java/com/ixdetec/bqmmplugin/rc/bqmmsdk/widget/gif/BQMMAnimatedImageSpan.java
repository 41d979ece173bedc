/*
 * Draws an animated emoji inline in text and runs its animation loop. The span sizes and
 * vertically centres the current frame of its BQMMAnimatedGifDrawable, and the drawable field must
 * be one because every use casts it. startDraw begins a chain: FirstFrameTask loads the first
 * frame on the shared thread pool and posts DrawTask to the main thread. DrawTask advances the
 * frame and asks the UpdateListener to redraw. NextFrameTask then loads the following frame on the
 * pool and reposts DrawTask after the remaining frame time. stopDraw cancels the task, and the
 * chain also ends once the span is collected, since each task holds it weakly.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.gif;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.style.DynamicDrawableSpan;
import android.view.View;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.UpdateListener;

import java.lang.ref.WeakReference;

public class BQMMAnimatedImageSpan extends DynamicDrawableSpan {


    public UpdateListener mUpdateListener;
    public Drawable drawable;

    public DrawTask drawTask;

    public BQMMAnimatedImageSpan(Drawable drawable, UpdateListener listener) {
        this.drawable = drawable;
        setmUpdateListener(listener);
    }

    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        canvas.save();
        // Centres the frame in the line; with top 0, bottom 60 and a frame 40 high, the canvas
        // moves down 10.
        canvas.translate(x, top + (bottom - top - b.getBounds().bottom) / 2);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return ((BQMMAnimatedGifDrawable) drawable).getDrawable();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            int fontHeight = fmPaint.bottom - fmPaint.top;
            int drHeight = rect.bottom - rect.top;
            // These make the reserved height match the frame height. For example, a frame 80 high
            // with a 40 font gives ascent -50 and descent 30.
            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The width is the frame's right bound, which getDrawable has just set from the emoji
        // size.
        return rect.right;
    }

    public UpdateListener getmUpdateListener() {
        return mUpdateListener;
    }

    public void setmUpdateListener(UpdateListener mUpdateListener) {
        this.mUpdateListener = mUpdateListener;
    }

    public synchronized void startDraw() {
        // A new chain starts only if none exists or the last one was cancelled, so repeated calls
        // while animating do nothing. Being synchronized keeps two callers from both starting one.
        if (drawTask == null || drawTask.cancelled) {
            // Frame advances and redraw requests run on the main looper; bitmap loading runs on
            // the pool.
            Handler updater = new Handler(Looper.getMainLooper());
            drawTask = new DrawTask(this, updater);
            BQMM.getInstance().getCommonThreadPool().execute(new FirstFrameTask(this, updater, drawTask));
        }
    }

    public void stopDraw() {
        if (drawTask != null) {
            // Cancellation is only a flag the tasks check, so a step already running still
            // finishes.
            drawTask.cancelled = true;
        }
    }

    private static final class DrawTask implements Runnable {
        public final WeakReference<BQMMAnimatedImageSpan> spanRef;
        public final Handler handler;
        public Boolean cancelled;

        public DrawTask(BQMMAnimatedImageSpan who, Handler handler) {
            this.spanRef = new WeakReference<>(who);
            this.handler = handler;
            cancelled = false;
        }

        public void run() {
            if (cancelled) {
                return;
            }
            BQMMAnimatedImageSpan span = spanRef.get();
            if (null != span) {

                BQMMAnimatedGifDrawable drawable = ((BQMMAnimatedGifDrawable) getSpanDrawable(span));
                // Advancing before the update makes the redraw show the frame the previous task
                // loaded. The listener is called without a null check, so the span needs one.
                drawable.nextFrame();

                span.getmUpdateListener().update();
                BQMM.getInstance().getCommonThreadPool().execute(new NextFrameTask(span, this.handler, this));
            }
        }
    }

    private static class NextFrameTask implements Runnable {
        public final WeakReference<BQMMAnimatedImageSpan> spanRef;
        public final Handler handler;
        public final Runnable drawTask;

        public NextFrameTask(BQMMAnimatedImageSpan span, Handler handler, Runnable drawTask) {
            this.spanRef = new WeakReference<>(span);
            this.handler = handler;
            this.drawTask = drawTask;
        }

        public void run() {
            BQMMAnimatedImageSpan span = spanRef.get();
            if (span != null) {
                if (getSpanDrawTask(span) != null && getSpanDrawTask(span).cancelled) {
                    return;
                }
                BQMMAnimatedGifDrawable drawable = ((BQMMAnimatedGifDrawable) getSpanDrawable(span));
                drawable.loadNextFrame();
                long timestamp = System.currentTimeMillis();

                // Subtracts the time spent since nextFrame; for example, a 120 ms frame after 30
                // ms of loading waits 90 ms, and a late load posts at once.
                long delay = drawable.getFrameDuration() - (timestamp - drawable.lastFrameTime);
                if (delay > 0) {
                    handler.postDelayed(drawTask, delay);
                } else {
                    handler.post(drawTask);
                }
            }
        }
    }

    private static class FirstFrameTask implements Runnable {
        public final WeakReference<BQMMAnimatedImageSpan> spanRef;
        public final Handler handler;
        public final DrawTask drawTask;

        public FirstFrameTask(BQMMAnimatedImageSpan span, Handler handler, DrawTask drawTask) {
            this.spanRef = new WeakReference<>(span);
            this.handler = handler;
            this.drawTask = drawTask;
        }

        public void run() {
            BQMMAnimatedImageSpan span = spanRef.get();
            if (span != null) {
                if (getSpanDrawTask(span) != null && getSpanDrawTask(span).cancelled) {
                    return;
                }
                BQMMAnimatedGifDrawable drawable = ((BQMMAnimatedGifDrawable) getSpanDrawable(span));
                drawable.loadFirstFrame();

                // The first frame waits its full duration, or no time at all for single-frame
                // images, where getFrameDuration is 0.
                this.handler.postDelayed(drawTask, drawable.getFrameDuration());
            }
        }
    }

    /**
     * Lets the static task classes reach the span's fields through their weak references.
     */
    private static Drawable getSpanDrawable(BQMMAnimatedImageSpan span) {
        return span.drawable;
    }

    private static DrawTask getSpanDrawTask(BQMMAnimatedImageSpan span) {
        return span.drawTask;
    }

    /**
     * <p>An {@link UpdateListener} that requests an invalidation of the View
     * to which an animated drawable is bound, so that it is redrawn.</p>
     * <p/>
     * <p>This UpdateListener uses a WeakReference to the target View so as not
     * to prevent this View from being garbage collected.</p>
     *
     * @see UpdateListener
     */
    public static final class ViewInvalidator implements UpdateListener {
        public WeakReference<View> viewRef = null;

        /**
         * Constructs a new ViewInvalidator for the specified View.
         *
         * @param view The target View.
         */
        public ViewInvalidator(View view) {
            viewRef = new WeakReference<View>(view);
        }

        @Override
        public void update() {
            final View view = viewRef.get();
            if (view != null) {
                // postInvalidate can be called from any thread and schedules the redraw on the
                // view's UI thread.
                view.postInvalidate();
            }
        }

    }

}
