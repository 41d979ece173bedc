/*
 * Runs when the footer animation finishes: it clears the animating flag, makes the footer visible
 * and enabled, then starts a load-more through the list wrapper. All state lives on FooterAnimator
 * and is reached through its static accessors.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class FooterAnimationEndListener extends AnimatorListenerAdapter {

  public final FooterAnimator footerAnimator;

  public FooterAnimationEndListener(FooterAnimator footerAnimator) {
    this.footerAnimator = footerAnimator;
  }

  @Override public void onAnimationEnd(Animator animation) {
    // 动画结束，重置动画状态
    FooterAnimator.setAnimating(footerAnimator, false);
    // Visibility is set only when it differs from VISIBLE.
    if (FooterAnimator.getListWrapper(footerAnimator).getFooter().getVisibility() != View.VISIBLE) {
      FooterAnimator.getListWrapper(footerAnimator).getFooter().setVisibility(View.VISIBLE);
    }
    FooterAnimator.getListWrapper(footerAnimator).setFooterEnabled(true);
    // With auto load-more on, the loading-more flag stops a second request while one is running;
    // otherwise load-more starts on every animation end and the flag is never set.
    if (FooterAnimator.getListWrapper(footerAnimator).isAutoLoadMoreEnabled()) {
      // 未在加载更多时才触发加载更多
      if (!FooterAnimator.isLoadingMore(footerAnimator)) {
        FooterAnimator.getListWrapper(footerAnimator).setFooterLoading(true);
        FooterAnimator.getListWrapper(footerAnimator).onLoadMore();
        FooterAnimator.setLoadingMore(footerAnimator, true);
      }
    } else {
      FooterAnimator.getListWrapper(footerAnimator).setFooterLoading(true);
      FooterAnimator.getListWrapper(footerAnimator).onLoadMore();
    }
  }
}
