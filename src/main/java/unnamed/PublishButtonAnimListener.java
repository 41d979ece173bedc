/*
 * On each animation frame, grows the publish label by scaling its width and alpha with the
 * animated value.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.widget.RelativeLayout;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.NotificationFragment;

public class PublishButtonAnimListener implements ValueAnimator.AnimatorUpdateListener {
    public final NotificationFragment fragment;

    public PublishButtonAnimListener(NotificationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        float curveValue = (float) animation.getAnimatedValue();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)fragment.publishTxt.getLayoutParams();
        params.width = (int)(curveValue * NotificationFragment.dp_55);
        // Alpha rises twice as fast as width and is capped at 1: at a value of 0.3 the width is
        // 0.3 of dp_55 and alpha is 0.6.
        fragment.publishTxt.setAlpha(curveValue * 2 > 1 ? 1 : curveValue * 2);
        // At the final value the width is set to dp_55 exactly, which undoes any loss from the int
        // cast, and the running flag is cleared.
        if (curveValue == 1) {
            params.width = NotificationFragment.dp_55;
            fragment.isAnimRunning = false;
        }
        fragment.publishTxt.setLayoutParams(params);
    }
}
