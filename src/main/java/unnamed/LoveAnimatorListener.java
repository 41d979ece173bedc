/*
 * Resets the home fragment after its love animation: the end callback makes doubleClickView
 * clickable again and clears loveAnimator, so the fragment no longer holds the animator.
 */
package unnamed;

import android.animation.Animator;
import android.widget.LinearLayout;

import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeFragment;

public class LoveAnimatorListener implements Animator.AnimatorListener {
    public final ExpandHomeFragment fragment;

    public LoveAnimatorListener(ExpandHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        LinearLayout doubleClickView = fragment.doubleClickView;
        if (doubleClickView != null) {
            doubleClickView.setClickable(true);
        }
        fragment.loveAnimator = null;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // Animator calls onAnimationEnd after a cancel as well, so clickability is restored there;
        // this callback only clears the reference earlier.
        fragment.loveAnimator = null;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
