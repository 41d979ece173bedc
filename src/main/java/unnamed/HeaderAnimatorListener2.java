/*
 * When the header animation ends, restores the refresh layout's header and starts a refresh. It
 * reaches the layout through FooterAnimator's static accessors and updates that animator's
 * animating and refreshed flags.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class HeaderAnimatorListener2 extends AnimatorListenerAdapter {
    public final FooterAnimator footerAnimator;

    public HeaderAnimatorListener2(FooterAnimator footerAnimator) {
        this.footerAnimator = footerAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animation) {
        FooterAnimator.setAnimating(footerAnimator, false);
        // Here 0 is View.VISIBLE, so the header is shown only when it is hidden or gone.
        if (FooterAnimator.getRefreshLayout(footerAnimator).getHeader().getVisibility() != 0) {
            FooterAnimator.getRefreshLayout(footerAnimator).getHeader().setVisibility(0);
        }
        FooterAnimator.getRefreshLayout(footerAnimator).setHeaderEnabled(true);
        // In single-refresh mode, the refreshed flag limits the automatic refresh to the first
        // animation end. Later ends only restore the header.
        if (FooterAnimator.getRefreshLayout(footerAnimator).isSingleRefresh()) {
            if (!FooterAnimator.hasRefreshed(footerAnimator)) {
                FooterAnimator.getRefreshLayout(footerAnimator).setRefreshing(true);
                FooterAnimator.getRefreshLayout(footerAnimator).onRefresh();
                FooterAnimator.setRefreshed(footerAnimator, true);
                return;
            }
            return;
        }
        // Otherwise a refresh starts on every animation end.
        FooterAnimator.getRefreshLayout(footerAnimator).setRefreshing(true);
        FooterAnimator.getRefreshLayout(footerAnimator).onRefresh();
    }
}
