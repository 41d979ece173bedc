/*
 * Adapts a platform android.animation listener to a nineoldandroids listener by forwarding each
 * callback to the wrapped listener under the same name. The platform Animator argument is dropped
 * and null is passed on instead, so the wrapped listener must not rely on its animator parameter.
 */
package unnamed;

import android.animation.Animator;

public class AnimatorListenerBridge implements Animator.AnimatorListener {

        public final AnimatorHelper animatorHelper;
        public final com.nineoldandroids.animation.Animator.AnimatorListener listener;

        public AnimatorListenerBridge(AnimatorHelper animatorHelper,
                                      com.nineoldandroids.animation.Animator.AnimatorListener listener) {
            this.animatorHelper = animatorHelper;
            this.listener = listener;
        }

        @Override
        public void onAnimationStart(Animator arg0) {
            // Passes null rather than arg0, since the platform Animator is not the nineoldandroids
            // Animator type the listener expects.
            this.listener.onAnimationStart(null);
        }

        @Override
        public void onAnimationRepeat(Animator arg0) {
            this.listener.onAnimationRepeat(null);
        }

        @Override
        public void onAnimationCancel(Animator arg0) {
            this.listener.onAnimationCancel(null);
        }

        @Override
        public void onAnimationEnd(Animator arg0) {
            this.listener.onAnimationEnd(null);
        }
    }
