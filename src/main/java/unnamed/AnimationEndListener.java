/*
 * When an animation finishes, clears both the animating and the pending flags on the footer
 * animator reached through the wrapped listener's outer reference.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {
	public final HeaderAnimatorEndListener listener;
	public AnimationEndListener(HeaderAnimatorEndListener listener) {
		this.listener = listener;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		FooterAnimator.setAnimating(this.listener.outer, false);
		FooterAnimator.setAnimationPending(this.listener.outer, false);
	}
}
