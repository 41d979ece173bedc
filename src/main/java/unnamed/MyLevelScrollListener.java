/*
 * Switches the level screen's title bar between two looks based on the vertical scroll offset. At
 * the top it is transparent with a white back icon and white title. Once scrolled, it becomes
 * opaque white with a black back icon and black title. Both paths reset every alpha to 1.
 */
package unnamed;

import android.graphics.Color;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.level.MyLevelActivity;
import com.belnevia.solrifen.plus.widget.ObservableScrollView;

public class MyLevelScrollListener implements ObservableScrollView.OnScrollListener {

    public final MyLevelActivity activity;

    public MyLevelScrollListener(MyLevelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
        // t is the new vertical offset; zero or negative counts as the top, while t = 1 already
        // gives the opaque bar.
        if (t <= 0) {
            this.activity.left_icon.setImageResource(R.drawable.white_back_icon);
            this.activity.left_icon.setAlpha(1.0f);
            this.activity.left_icon.invalidate();
            this.activity.title_ll.setBackgroundColor(Color.argb(0, 255, 255, 255));
            this.activity.title_ll.setAlpha(1.0f);
            this.activity.title_tv.setTextColor(Color.parseColor("#ffffff"));
            this.activity.title_tv.setAlpha(1.0f);
            return;
        }
        // This drawable comes from another library's resource class, not the app's R.
        this.activity.left_icon.setImageResource(com.kf5.sdk.R.drawable.black_back_icon);
        this.activity.left_icon.invalidate();
        this.activity.title_ll.setBackgroundColor(Color.argb(255, 255, 255, 255));
        this.activity.title_tv.setTextColor(Color.parseColor("#000000"));
        this.activity.title_ll.setAlpha(1.0f);
        this.activity.title_tv.setAlpha(1.0f);
        this.activity.left_icon.setAlpha(1.0f);
    }
}
