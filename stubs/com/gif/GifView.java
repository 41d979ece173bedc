/*
 * Stand-in for the com.gif.GifView widget: plays the GIF named by its android:src attribute,
 * scaled to fit; play() runs the animation and pause() holds the current frame.
 */
package com.gif;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.io.InputStream;

public class GifView extends View {
    private Movie movie;
    private boolean playing;
    private long startTime;
    private int shownTime;

    public GifView(Context context) {
        this(context, null);
    }

    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int resId = attrs == null ? 0
                : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (resId != 0) {
            try (InputStream in = getResources().openRawResource(resId)) {
                movie = Movie.decodeStream(in);
            } catch (Exception e) {
                movie = null;
            }
        }
    }

    public void play() {
        if (!playing) {
            playing = true;
            startTime = SystemClock.uptimeMillis() - shownTime;
            invalidate();
        }
    }

    public void pause() {
        playing = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = movie == null ? 0 : movie.width();
        int h = movie == null ? 0 : movie.height();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null || movie.width() == 0 || movie.height() == 0) {
            return;
        }
        int duration = Math.max(movie.duration(), 1);
        if (playing) {
            shownTime = (int) ((SystemClock.uptimeMillis() - startTime) % duration);
        }
        movie.setTime(shownTime);
        float scale = Math.min((float) getWidth() / movie.width(), (float) getHeight() / movie.height());
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        if (playing) {
            postInvalidateOnAnimation();
        }
    }
}
