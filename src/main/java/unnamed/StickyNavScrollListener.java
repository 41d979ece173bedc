/*
 * On each animation frame, scrolls the sticky nav layout vertically to the animator's current
 * value.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.belnevia.solrifen.widget.StickyNavLayout;

public class StickyNavScrollListener implements ValueAnimator.AnimatorUpdateListener {

    public final StickyNavLayout mStickyNavLayout;

    public StickyNavScrollListener(StickyNavLayout stickyNavLayout) {
        this.mStickyNavLayout = stickyNavLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The instanceof check skips values that are not Integer, such as a float animator's
        // output, so only int values move the layout. x is always 0.
        if (valueAnimator.getAnimatedValue() instanceof Integer) {
            mStickyNavLayout.scrollTo(0, (Integer) valueAnimator.getAnimatedValue());
        }
    }
}
