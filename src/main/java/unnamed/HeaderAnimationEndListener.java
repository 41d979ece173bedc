/*
 * Ends a footer animation by clearing the animating and pulling-down flags. When asked to reset
 * and the header is visible with keep-header enabled, it also collapses the header and returns the
 * layout to its idle state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class HeaderAnimationEndListener extends AnimatorListenerAdapter {
    public final FooterAnimator footerAnimator;
    public final boolean resetHeader;

    public HeaderAnimationEndListener(FooterAnimator footerAnimator, boolean resetHeader) {
        this.footerAnimator = footerAnimator;
        this.resetHeader = resetHeader;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // These two flags are cleared on every end, whether or not the header is reset.
        FooterAnimator.setAnimating(footerAnimator, false);
        FooterAnimator.getLayout(footerAnimator).setPullingDown(false);
        // 回弹刷新动画结束后，恢复刷新组件的初始高度
        if (resetHeader && FooterAnimator.isHeaderVisible(footerAnimator) && FooterAnimator.getLayout(footerAnimator).isKeepHeaderEnabled()) {
            // Setting height 0 only takes effect after requestLayout, and zeroing the translation
            // removes any offset left by the bounce.
            FooterAnimator.getLayout(footerAnimator).getHeader().getLayoutParams().height = 0;
            FooterAnimator.getLayout(footerAnimator).getHeader().requestLayout();
            FooterAnimator.getLayout(footerAnimator).getHeader().setTranslationY(0);
            // The visible and refreshing state are cleared before resetHeaderView runs.
            FooterAnimator.setHeaderVisible(footerAnimator, false);
            FooterAnimator.getLayout(footerAnimator).setRefreshing(false);
            FooterAnimator.getLayout(footerAnimator).resetHeaderView();
        }
    }
}
