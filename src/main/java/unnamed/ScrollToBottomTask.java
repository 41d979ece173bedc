/*
 * Runnable that scrolls the fragment's nsv view all the way down with fullScroll(View.FOCUS_DOWN)
 * when run.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class ScrollToBottomTask implements Runnable {

    public final TaoDetailFragment fragment;

    public ScrollToBottomTask(TaoDetailFragment taoDetailFragment) {
        this.fragment = taoDetailFragment;
    }

    @Override
    public void run() {
        fragment.nsv.fullScroll(View.FOCUS_DOWN);
    }
}
