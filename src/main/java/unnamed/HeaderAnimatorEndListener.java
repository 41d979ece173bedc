/*
 * Runs when a header animation ends. If the footer's flag is set and its refresher allows pulling
 * and is past its threshold, it starts the refresh animation and clears the pulling and ready
 * states. Otherwise it animates back to the target offset.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class HeaderAnimatorEndListener extends AnimatorListenerAdapter {
    public final FooterAnimator footer;
    public final int targetOffset;
    public final int time;

    public HeaderAnimatorEndListener(FooterAnimator reflush, int targetOffset, int time) {
        this.footer = reflush;
        this.targetOffset = targetOffset;
        this.time = time;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (FooterAnimator.isFlagSet(footer) && FooterAnimator.getRefresher(footer).isPullEnabled()
                && FooterAnimator.getRefresher(footer).isOverThreshold()) {
            footer.animHeadToRefresh();
            FooterAnimator.setPulling(footer, false);
            FooterAnimator.setReady(footer, false);
        } else {
            // The return animation runs for twice the given time.
            footer.animateTo(targetOffset, 0, time * 2, FooterAnimator.getBottomOffset(footer),
                    new AnimationEndListener(this));
        }
    }
}
