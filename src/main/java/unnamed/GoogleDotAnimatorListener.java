/*
 * Copies each animation frame's value into GoogleDotView.fraction2.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lcodecore.tkrefreshlayout.header.GoogleDotView;

public class GoogleDotAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final GoogleDotView view;

    public GoogleDotAnimatorListener(GoogleDotView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast unboxes a Float, so the animator must produce Float values or this throws
        // ClassCastException.
        view.fraction2 = (float) animation.getAnimatedValue();
    }
}
