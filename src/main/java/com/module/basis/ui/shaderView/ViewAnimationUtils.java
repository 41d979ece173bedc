package com.module.basis.ui.shaderView;

import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

import com.nineoldandroids.animation.Animator;

import com.nineoldandroids.view.ViewPropertyAnimator;

/**
 * Fire-and-forget helpers over ViewPropertyAnimator. Each one does nothing when the view is null, so
 * the listener is never called in that case.
 */
public class ViewAnimationUtils {
    /**
     * 执行透明度动画
     *
     * @param view
     * @param alpha
     * @param startDealy
     * @param duration
     * @param listener
     */
    public static void beginAlphaAnimation(View view, float alpha, long startDealy, long duration, Interpolator interpolator, Animator.AnimatorListener listener) {
        if (view != null) {
            ViewPropertyAnimator.animate(view)
                    .alpha(alpha).setStartDelay(startDealy)
                    .setDuration(duration).setInterpolator(new DecelerateInterpolator())
                    .setInterpolator(interpolator).setListener(listener)
                    .start();
        }
    }



    /**
     * 执行放大或缩小动画
     *
     * @param view
     * @param scaleBy
     * @param startDealy
     * @param duration
     * @param interpolator
     * @param listener
     */
    public static void beginScaleByAnimation(View view, float scaleBy, long startDealy, long duration, Interpolator interpolator, Animator.AnimatorListener listener) {
        // The amount is added to the current scale on both axes, so 0.2 on a view at scale 1 ends
        // at 1.2.
        if (view != null) {
            ViewPropertyAnimator.animate(view)
                    .scaleXBy(scaleBy).scaleYBy(scaleBy)
                    .setStartDelay(startDealy).setDuration(duration).setInterpolator(interpolator)
                    .setListener(listener)
                    .start();
        }
    }


    public static void beginTranslationYByAnimation(View view, float addY, long startDealy, long duration, Interpolator interpolator, Animator.AnimatorListener listener) {
        // The offset is relative, so -50 moves the view 50 px up from whatever translationY it has
        // when the animation starts.
        if (view != null) {
            ViewPropertyAnimator.animate(view)
                    .translationYBy(addY)
                    .setStartDelay(startDealy).setDuration(duration).setInterpolator(interpolator)
                    .setListener(listener)
                    .start();
        }
    }

}
