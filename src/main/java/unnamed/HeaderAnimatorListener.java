/*
 * On each animation frame, applies the animated integer as the header height of the refresh layout
 * reached through FooterAnimator. It first shows or hides the header according to
 * shouldShowHeader, then translates a floating header or resizes a non-floating one. Finally it
 * shifts the target view down by the same amount and records the value as the current height.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public class HeaderAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final FooterAnimator footer;

    public HeaderAnimatorListener(FooterAnimator footer) {
        this.footer = footer;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int height = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        if (FooterAnimator.getRefreshLayout(this.footer).shouldShowHeader()) {
            // Visibility is set only when it differs, avoiding a needless change on every frame.
            if (FooterAnimator.getRefreshLayout(this.footer).getHeader().getVisibility() != View.VISIBLE) {
                FooterAnimator.getRefreshLayout(this.footer).getHeader().setVisibility(View.VISIBLE);
            }
        } else if (FooterAnimator.getRefreshLayout(this.footer).getHeader().getVisibility() != View.GONE) {
            FooterAnimator.getRefreshLayout(this.footer).getHeader().setVisibility(View.GONE);
        }
        if (FooterAnimator.isFloatEnabled(this.footer) && FooterAnimator.getRefreshLayout(this.footer).isHeaderFloating()) {
            FooterAnimator.translateHeader(this.footer, (float) height);
        } else {
            FooterAnimator.getRefreshLayout(this.footer).getHeader().setTranslationY(0.0f);
            FooterAnimator.getRefreshLayout(this.footer).getHeader().getLayoutParams().height = height;
            FooterAnimator.getRefreshLayout(this.footer).getHeader().requestLayout();
            FooterAnimator.getRefreshLayout(this.footer).onHeaderHeightChanged(height);
        }
        FooterAnimator.getRefreshLayout(this.footer).getTargetView().setTranslationY((float) height);
        FooterAnimator.setCurrentHeight(this.footer, height);
    }
}
