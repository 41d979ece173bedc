/*
 * Slides a list footer as an animation runs by setting its bottom padding to a negative share of
 * the footer height, taking the animated value as a percentage.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.kf5.sdk.system.widget.RefreshListView;

public class FooterAnimatorListener2 implements ValueAnimator.AnimatorUpdateListener {
    private final RefreshListView listView;

    public FooterAnimatorListener2(RefreshListView listView) {
        this.listView = listView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Going through a string accepts whatever numeric type the animator yields.
        float cVal = Float.valueOf(String.valueOf(animation.getAnimatedValue()));
        // For example, a value of 50 with a 120 px footer gives 60, so the bottom padding becomes
        // -60.
        int bottomMargin = (int) ((cVal / 100) * listView.footerViewHeight);
        listView.footerLayout.setPadding(0, 0, 0, -bottomMargin);
    }
}
