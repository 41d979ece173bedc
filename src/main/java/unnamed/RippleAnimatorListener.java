/*
 * Drives a RippleView's radius from a ValueAnimator: on each frame it sets r to twice the animated
 * value and requests a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lcodecore.tkrefreshlayout.header.bezierlayout.RippleView;

public class RippleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final RippleView rippleView;

    public RippleAnimatorListener(RippleView rippleView) {
        this.rippleView = rippleView;
    }

    @Override public void onAnimationUpdate(ValueAnimator animation) {
        // The animated value must be an Integer for the cast to unbox it. For example, a value of
        // 15 gives r = 30.
        rippleView.r = (int) animation.getAnimatedValue() * 2;
        rippleView.invalidate();
    }
}
