/*
 * Animation listener that works on an ExpandableTextView's internal fields during a collapse or
 * expand. On start it applies the view's starting alpha to the inner text. On end it clears the
 * animation, resets the animating flag and tells the listener the new state.
 */
package unnamed;

import android.view.animation.Animation;

import com.ms.square.android.expandabletextview.ExpandableTextView;

/**
 * collapse / expand
 */
public class ExpandAnimationListener implements Animation.AnimationListener {
    public final ExpandableTextView textView;

    public ExpandAnimationListener(ExpandableTextView tv) {
        this.textView = tv;
    }

    @Override public void onAnimationStart(Animation animation) {
        ExpandableTextView.applyAlphaAnimation(textView.mTv, textView.mAnimAlphaStart);
    }

    @Override public void onAnimationEnd(Animation animation) {
        textView.clearAnimation();
        textView.mAnimating = false;

        // Notify listener
        if (textView.mListener != null) {
            textView.mListener.onExpandStateChanged(textView.mTv, !textView.mCollapsed);
        }
    }

    @Override public void onAnimationRepeat(Animation animation) {
    }

}
