/*
 * Opens the publish-media screen for the fragment's user when a view is clicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.homepage.circle.HomePageCircleFragment;

public class HomePageCircleClickListener implements View.OnClickListener {
    public final HomePageCircleFragment fragment;

    public HomePageCircleClickListener(HomePageCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // The activity and userId are read from the fragment at click time, not captured when the
        // listener is built.
        ActivityNavigator.openPublishMedia(fragment.mActivity, fragment.userId);
    }
}
