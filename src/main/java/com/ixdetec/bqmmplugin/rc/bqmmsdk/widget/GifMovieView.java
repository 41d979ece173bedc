package com.ixdetec.bqmmplugin.rc.bqmmsdk.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.io.IOException;
import java.io.InputStream;

/**
 * Plays a GIF (an android.graphics.Movie) scaled into the view, e.g. the keyboard's loading
 * animation read from the app's assets; with no movie, startLoadingAnimation turns the view.
 */
public class GifMovieView extends View {

    private Movie movie;
    private long movieStart;
    private ValueAnimator spinner;

    public GifMovieView(Context context) {
        this(context, null);
    }

    public GifMovieView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public void setMovie(Movie movie) {
        this.movie = movie;
        movieStart = 0;
        requestLayout();
        invalidate();
    }

    /**
     * Plays the GIF of that name in the app's assets; nothing when it cannot be read.
     */
    public void setmovieResourceByAssertFile(String assetName) {
        InputStream in = null;
        try {
            in = getContext().getAssets().open(assetName);
            setMovie(Movie.decodeStream(in));
        } catch (IOException e) {
            setMovie(null);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    public void startLoadingAnimation() {
        if (movie != null) {
            invalidate();
            return;
        }
        if (spinner == null) {
            spinner = ValueAnimator.ofFloat(0f, 360f);
            spinner.setDuration(1000);
            spinner.setRepeatCount(ValueAnimator.INFINITE);
            spinner.setInterpolator(new LinearInterpolator());
            spinner.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    setRotation((Float) animation.getAnimatedValue());
                }
            });
        }
        spinner.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (spinner != null) {
            spinner.cancel();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (movie == null || movie.width() == 0 || movie.height() == 0) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        if (movieStart == 0) {
            movieStart = now;
        }
        int duration = movie.duration() > 0 ? movie.duration() : 1000;
        movie.setTime((int) ((now - movieStart) % duration));
        float scale = Math.min(getWidth() / (float) movie.width(), getHeight() / (float) movie.height());
        canvas.save();
        canvas.scale(scale, scale);
        movie.draw(canvas, 0, 0);
        canvas.restore();
        invalidate();
    }
}
