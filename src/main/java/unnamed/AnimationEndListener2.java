/*
 * Resets a footer animator's state once an animation finishes: on end, it clears both the
 * animating-in and animating-out flags of the footer animator held by the given holder.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener2 extends AnimatorListenerAdapter {
    public final CollapseAnimationHolder holder;

    public AnimationEndListener2(CollapseAnimationHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        FooterAnimator.setAnimatingIn(holder.footerAnimator, false);
        FooterAnimator.setAnimatingOut(holder.footerAnimator, false);
    }
}
