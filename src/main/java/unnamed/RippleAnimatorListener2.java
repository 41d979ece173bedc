/*
 * Tells the ripple view's listener, if one is set, that the ripple animation has ended.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.lcodecore.tkrefreshlayout.header.bezierlayout.RippleView;

public class RippleAnimatorListener2 extends AnimatorListenerAdapter {
    public final RippleView rippleView;

    public RippleAnimatorListener2(RippleView rippleView) {
        this.rippleView=rippleView;
    }

    @Override

    public void onAnimationEnd(Animator animator) {
        // The listener is read when the animation ends, so one set or cleared mid-animation is
        // honoured.
        if (rippleView.listener != null) {
            rippleView.listener.onRippleEnd();
        }
    }
}
