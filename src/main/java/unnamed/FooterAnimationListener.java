/*
 * Drives a footer height animation frame by frame. Each animated value is applied as the footer's
 * height, and the content view is shifted up by the same amount. The footer's visibility follows
 * whether the host has a footer.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public class FooterAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final FooterAnimator footerAnimator;

    public FooterAnimationListener(FooterAnimator footerAnimator) {
        this.footerAnimator = footerAnimator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        int currentFooterHeight = (int) valueAnimator.getAnimatedValue();
        // Visibility is only written when it differs from the wanted state, avoiding redundant
        // calls on every frame.
        if (FooterAnimator.getHost(this.footerAnimator).hasFooter()) {
            if (FooterAnimator.getHost(this.footerAnimator).getFooter().getVisibility() != View.VISIBLE) {
                FooterAnimator.getHost(this.footerAnimator).getFooter().setVisibility(View.VISIBLE);
            }
        } else if (FooterAnimator.getHost(this.footerAnimator).getFooter().getVisibility() != View.GONE) {
            FooterAnimator.getHost(this.footerAnimator).getFooter().setVisibility(View.GONE);
        }
        // When the footer is pinned and the host can animate, FooterAnimator applies the height
        // itself. Otherwise the layout height is set directly, the translation is reset and the
        // host's offset is updated.
        if (FooterAnimator.isFooterPinned(this.footerAnimator) && FooterAnimator.getHost(this.footerAnimator).canAnimate()) {
            FooterAnimator.updateFooterHeight(this.footerAnimator, currentFooterHeight);
        } else {
            FooterAnimator.getHost(this.footerAnimator).getFooter().getLayoutParams().height = currentFooterHeight;
            FooterAnimator.getHost(this.footerAnimator).getFooter().requestLayout();
            FooterAnimator.getHost(this.footerAnimator).getFooter().setTranslationY(0.0f);
            FooterAnimator.getHost(this.footerAnimator).setFooterOffset(currentFooterHeight);
        }
        // Applied on every frame in both branches: a value of 40 moves the content view to
        // translationY -40.
        FooterAnimator.getHost(this.footerAnimator).getContentView().setTranslationY((float) (-currentFooterHeight));
    }
}
