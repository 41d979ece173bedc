package com.solvelor.hyrun.tools;

import android.animation.ValueAnimator;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts a figure up from zero in its text view: a decimal, a whole number or a pace (seconds
 * per km shown as m'ss").
 */
public final class HYAnimationUtils {

    private static final long DURATION = 1000;

    private HYAnimationUtils() {
    }

    public static void addTextViewAnimDouble(final TextView textView, double value) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, (float) value);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(String.format(Locale.getDefault(), "%.2f", (Float) animation.getAnimatedValue()));
            }
        });
        animator.start();
    }

    public static void addTextViewAnimInt(final TextView textView, int value) {
        ValueAnimator animator = ValueAnimator.ofInt(0, value);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                textView.setText(String.valueOf(animation.getAnimatedValue()));
            }
        });
        animator.start();
    }

    public static void addTextViewAnimPace(final TextView textView, int secondsPerKm) {
        ValueAnimator animator = ValueAnimator.ofInt(0, Math.max(0, secondsPerKm));
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int seconds = (Integer) animation.getAnimatedValue();
                textView.setText(String.format(Locale.getDefault(), "%d'%02d\"", seconds / 60, seconds % 60));
            }
        });
        animator.start();
    }
}
