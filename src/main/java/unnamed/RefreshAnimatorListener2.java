/*
 * When the footer animation ends, clears the footer's animating flag and the layout's
 * animation-running flag. If no refresh is pending, it also stops refreshing, reports the refresh
 * as canceled and resets the refresh state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class RefreshAnimatorListener2 extends AnimatorListenerAdapter {
  public final FooterAnimator footer;

  public RefreshAnimatorListener2(FooterAnimator footer) {
    this.footer = footer;
  }

  @Override public void onAnimationEnd(Animator animation) {
    FooterAnimator.setAnimating(footer, false);
    FooterAnimator.getRefreshLayout(footer).setAnimationRunning(false);
    if (!FooterAnimator.getRefreshLayout(footer).isRefreshPending()) {
      FooterAnimator.getRefreshLayout(footer).setRefreshing(false);
      FooterAnimator.getRefreshLayout(footer).onRefreshCanceled();
      FooterAnimator.getRefreshLayout(footer).resetRefreshState();
    }
  }

}
