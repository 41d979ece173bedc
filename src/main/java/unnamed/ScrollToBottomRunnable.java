/*
 * When run, scrolls a MakerDetailFragment's nsv view all the way to the bottom by calling
 * fullScroll with FOCUS_DOWN.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

public class ScrollToBottomRunnable implements Runnable {

    public final MakerDetailFragment fragment;

    public ScrollToBottomRunnable(MakerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.nsv.fullScroll(View.FOCUS_DOWN);
    }
}
