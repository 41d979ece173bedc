/*
 * Scrolls the detail fragment's scroll view to its bottom when run. fullScroll with FOCUS_DOWN
 * also tries to move focus to a view at the bottom.
 */
package unnamed;

import android.widget.ScrollView;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class ScrollToBottomTask2 implements Runnable {
    private final TaoDetailFragment fragment;

    public ScrollToBottomTask2(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.nsv.fullScroll(ScrollView.FOCUS_DOWN);
    }
}
