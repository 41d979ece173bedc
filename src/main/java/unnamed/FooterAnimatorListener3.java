/*
 * Runs when a footer animation ends and clears the animating flags on both the footer animator and
 * its host. When built with hideFooterOnEnd, and the footer is enabled and expanded, it also
 * collapses the footer: height 0, translation reset, marked hidden, host notified of the collapse
 * and loading cleared.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class FooterAnimatorListener3 extends AnimatorListenerAdapter {
    public final FooterAnimator footerAnimator;
    public final boolean hideFooterOnEnd;

    public FooterAnimatorListener3(FooterAnimator footerAnimator, boolean hideFooterOnEnd) {
        this.footerAnimator = footerAnimator;
        this.hideFooterOnEnd = hideFooterOnEnd;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Both flags are cleared before the collapse check, so they reset whether or not the
        // footer is hidden.
        FooterAnimator.setAnimating(footerAnimator, false);
        FooterAnimator.getHost(footerAnimator).setFooterAnimating(false);
        if (hideFooterOnEnd) {
            if (FooterAnimator.isFooterEnabled(footerAnimator) && FooterAnimator.getHost(footerAnimator).isFooterExpanded()) {
                // Height 0 takes effect through the following requestLayout; translation is reset
                // to 0 so the collapsed footer keeps no offset.
                FooterAnimator.getHost(footerAnimator).getFooter().getLayoutParams().height = 0;
                FooterAnimator.getHost(footerAnimator).getFooter().requestLayout();
                FooterAnimator.getHost(footerAnimator).getFooter().setTranslationY(0.0f);
                FooterAnimator.setFooterVisible(footerAnimator, false);
                FooterAnimator.getHost(footerAnimator).onFooterCollapsed();
                FooterAnimator.getHost(footerAnimator).setFooterLoading(false);
            }
        }
    }
}
