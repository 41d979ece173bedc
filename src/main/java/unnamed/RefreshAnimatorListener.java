/*
 * Animator listener that slides the refresh list's header by setting its top padding from the
 * animated value.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.kf5.sdk.system.widget.RefreshListView;

public class RefreshAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

	public final RefreshListView listView;

	public RefreshAnimatorListener(RefreshListView listView) {
		this.listView = listView;
	}

	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		// Going through String lets any numeric animated value become a float.
		float currentValue = Float.valueOf(String.valueOf(animation.getAnimatedValue()));
		// The value is a percentage of the header height, negated: at 50 with a height of 120 the
		// padding is -60, which hides half the header.
		int factor = -((int) (((currentValue / 100.0F) * listView.headContentHeight)));
		listView.headView.setPadding(0, factor, 0, 0);
	}
}
