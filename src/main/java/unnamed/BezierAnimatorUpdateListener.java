/*
 * Sets cir_x on the layout's r1 to the animated value times -40 on each animation frame, then
 * redraws r1. For example, a value of 0.5 gives -20.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lcodecore.tkrefreshlayout.header.bezierlayout.BezierLayout;

public class BezierAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final BezierLayout layout;

    public BezierAnimatorUpdateListener(BezierLayout layout){
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs a Float value from the animator. Any other type throws
        // ClassCastException.
        float value = (float) animation.getAnimatedValue();
        layout.r1.setCir_x((int) (-value * 40));
        layout.r1.invalidate();
    }
}
