/*
 * Reports the wheel's current item index to its onItemSelectedListener when run; the listener must
 * be set before this runs.
 */
package unnamed;

import com.bigkoo.pickerview.lib.WheelView;

/**
 * 选取item
 */
public final class WheelItemSelectRunnable implements Runnable {
    public final WheelView view;

    public WheelItemSelectRunnable(WheelView loopView) {
        this.view = loopView;
    }

    @Override
    public final void run() {
        this.view.onItemSelectedListener.onItemSelected(this.view.getCurrentItem());
    }
}
