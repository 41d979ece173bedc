/*
 * Runnable that raises the refresh layout's header view above its siblings in drawing order, and
 * does nothing while mHeadLayout is null.
 */
package unnamed;

import android.widget.FrameLayout;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class HeadLayoutFrontRunnable implements Runnable{

    private final TwinklingRefreshLayout layout;

    public HeadLayoutFrontRunnable(TwinklingRefreshLayout layout){
        this.layout = layout;
    }

    @Override
    public void run() {
        FrameLayout headLayout = layout.mHeadLayout;
        if (headLayout != null) {
            headLayout.bringToFront();
        }
    }
}
