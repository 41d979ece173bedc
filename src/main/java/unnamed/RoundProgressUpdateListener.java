/*
 * Copies each animated value into the progress view's end angle and requests a redraw, so the arc
 * follows the animation.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lcodecore.tkrefreshlayout.header.bezierlayout.RoundProgressView;

public class RoundProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RoundProgressView view;

    public RoundProgressUpdateListener(RoundProgressView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Requires an animator that yields Integer values; any other type fails this cast.
        view.endAngle = (Integer) valueAnimator.getAnimatedValue();
        view.postInvalidate();
    }
}
