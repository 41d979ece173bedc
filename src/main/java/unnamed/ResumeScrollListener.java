/*
 * Fades the resume screen's title bar in as the scroll view moves. Up to one bar height of scroll
 * it is transparent with no title, a white back icon and no divider. Past that height it is fully
 * opaque with the title, a black back icon and a divider.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;
import com.belnevia.solrifen.plus.widget.ObservableScrollView;

public class ResumeScrollListener implements ObservableScrollView.OnScrollListener {

    public final ResumeFragment fragment;

    public ResumeScrollListener(ResumeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {

        DebugLog.debug(((MvpFragment) fragment).TAG, "scrollY=" + y);

        // The height is read on the first scroll event. While it reads 0, it is read again on
        // later events.
        if (fragment.titleBarHeight == 0) {
            fragment.titleBarHeight = fragment.titleBar.getHeight();
        }

        // Negative y is clamped to 0 so the alpha below cannot go negative.
        if (y < 0) {
            y = 0;
        }

        if (y > fragment.titleBarHeight) {
            fragment.titleBar.setTitleName("我的简历");
            fragment.titleBar.setIvBackColor(Color.parseColor("#000000"));
            fragment.titleBar.setDividerVisible(View.VISIBLE);
            // Capping y at the height keeps the alpha at most 255 once the title is shown.
            y = fragment.titleBarHeight;
        } else {
            fragment.titleBar.setTitleName("");
            fragment.titleBar.setIvBackColor(Color.parseColor("#ffffff"));
            fragment.titleBar.setDividerVisible(View.GONE);

        }
        // Alpha is y / height * 255. With a height of 120 and y of 60 it is (int) 127.5 = 127,
        // about half opaque white.
        fragment.titleBar.setBackgroundColor(Color.argb((int) (y * 1.0f / fragment.titleBarHeight * 255), 255, 255, 255));
    }
}
