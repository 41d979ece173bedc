/*
 * Drives the repeating ring animation of an AnimatedDrawable. The rotation count resets at start.
 * Each repeat moves the ring to its next color, starts the new arc where the last one ended, and
 * then either finishes or increments the rotation count.
 */
package unnamed;

import android.view.animation.Animation;

public class RingAnimationListener implements Animation.AnimationListener {

    public final AnimatedDrawable drawable;

    public final AnimatedDrawable.Ring ring;

    public RingAnimationListener(AnimatedDrawable animatedDrawable, AnimatedDrawable.Ring ring) {
        this.drawable = animatedDrawable;
        this.ring = ring;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        AnimatedDrawable.setRotationCount(drawable, 0f);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
        ring.storeOriginals();
        ring.goToNextColor();
        // Setting the start trim to the old end trim makes the next sweep continue from where the
        // previous arc stopped.
        ring.setStartTrim(ring.getEndTrim());

        AnimatedDrawable animatedDrawable = drawable;
        // A pending finish is used up here: the flag is cleared, the duration is set to 1332 ms
        // and the arrow is hidden, and no rotation is counted.
        if (animatedDrawable.mFinishing) {
            animatedDrawable.mFinishing = false;
            animation.setDuration(1332L);
            ring.setShowArrow(false);
        } else {
            // The count wraps modulo 5, so 4 + 1 becomes 0.
            AnimatedDrawable.setRotationCount(animatedDrawable,
                    (AnimatedDrawable.getRotationCount(animatedDrawable) + 1.0f) % 5.0f);
        }
    }

}
