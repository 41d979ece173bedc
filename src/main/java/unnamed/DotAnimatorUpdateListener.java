/*
 * Copies each frame's animated value into the dot view's fraction1 and invalidates the view so it
 * redraws; the cast needs a Float-valued animator.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lcodecore.tkrefreshlayout.header.GoogleDotView;

public class DotAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

    public final GoogleDotView view;

    public DotAnimatorUpdateListener(GoogleDotView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.fraction1 = (float) animation.getAnimatedValue();
        view.invalidate();
    }
}
