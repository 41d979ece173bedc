/*
 * Moves the list header's top padding with an animator whose values run as percentages of the
 * header content height.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.kf5.sdk.system.widget.RefreshListView;

public class RefreshAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RefreshListView refreshListView;

    public RefreshAnimatorUpdateListener(RefreshListView refreshListView) {
        this.refreshListView = refreshListView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Padding is height*(v/100)-height; with height 120, a value of 0 gives -120, 50 gives -60
        // and 100 gives 0. The int cast truncates.
        float paddingTop = Float.valueOf(String.valueOf(animation.getAnimatedValue()));
        refreshListView.headView.setPadding(0, (int) ((refreshListView.headContentHeight * (paddingTop / 100)) - refreshListView.headContentHeight), 0, 0);
    }
}
