/*
 * Tears down the charm bubble animation on the expand home fragment. Whether the animator ends or
 * is cancelled, the fragment's bubbleAnimator reference is cleared and the charm stub is hidden.
 * Only a normal end also clears the charm view's animation, makes the charm value clickable again
 * and cancels the animator.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeFragment;

public class ExpandBubbleAnimatorListener implements Animator.AnimatorListener {
    public final ExpandHomeFragment homeFragment;

    public ExpandBubbleAnimatorListener(ExpandHomeFragment homeFragment) {
        this.homeFragment = homeFragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Every fragment field is null-checked, so a callback that arrives after the views are
        // released does not crash.
        if (homeFragment.charmView != null) {
            homeFragment.charmView.clearAnimation();
        }
        if (homeFragment.charmValue != null) {
            homeFragment.charmValue.setClickable(true);
        }
        if (null != homeFragment.bubbleAnimator) {
            homeFragment.bubbleAnimator.cancel();
        }
        // Cleared on both end and cancel, so the fragment never keeps a finished animator.
        homeFragment.bubbleAnimator = null;
        if (null != homeFragment.expandCharmStub) {
            homeFragment.expandCharmStub.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        homeFragment.bubbleAnimator = null;
        if (null != homeFragment.expandCharmStub) {
            homeFragment.expandCharmStub.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
