/*
 * When the refresh animation ends, it calls a method on a field of the TwinklingRefreshLayout it
 * was built with.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class RefreshAnimEndListener implements OnAnimEndListener {
    public final TwinklingRefreshLayout layout;

    public RefreshAnimEndListener(TwinklingRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimEnd() {
        layout.cp.kj();
    }
}
