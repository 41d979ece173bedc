/*
 * Resizes and fades the publish label on each frame of an animation. The animated value scales the
 * label width from zero up to NotificationFragment.dp_55 and sets its alpha to twice the value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment;

public class PublishButtonAnimator implements ValueAnimator.AnimatorUpdateListener {
    public final NotificationFragment fragment;

    public PublishButtonAnimator(NotificationFragment notificationFragment) {
        fragment = notificationFragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float value = (Float) animation.getAnimatedValue();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.publishTxt.getLayoutParams();
        layoutParams.width = (int) (NotificationFragment.dp_55 * value);
        // Alpha reaches full opacity at a value of 0.5. For example, a value of 0.25 gives alpha
        // 0.5 and a width of a quarter of dp_55.
        fragment.publishTxt.setAlpha(value * 2);
        // At exactly zero the width is pinned to 0 and isAnimRunning is cleared, which marks the
        // end of the run for the fragment.
        if (value == 0) {
            layoutParams.width = 0;
            fragment.isAnimRunning = false;
        }
        fragment.publishTxt.setLayoutParams(layoutParams);
    }
}
