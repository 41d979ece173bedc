/*
 * Blocks clicks in the YouZan fragment while the page scrolls vertically and sends message 0 after
 * 300 ms.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.youzan.CustomYouzanBrowser;
import com.belnevia.solrifen.plus.ui.youzan.YouZanFragment;

public class YouZanScrollListener implements CustomYouzanBrowser.OnScrollChangedCallback {
    public final YouZanFragment fragment;

    public YouZanScrollListener(YouZanFragment youZanFragment) {
        fragment = youZanFragment;
    }

    @Override
    public void onScroll(int dx, int dy) {
        // Horizontal-only scrolls (dy of 0) change nothing.
        if (Math.abs(dy) > 0) {
            fragment.isCanClick = false;
            // Removing the pending message first means a run of scroll events leaves one message,
            // due 300 ms after the last scroll.
            fragment.mHandler.removeMessages(0);
            fragment.mHandler.sendEmptyMessageDelayed(0, 300);
        }

    }
}
