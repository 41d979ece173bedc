/*
 * Carries out WheelView work from messages on the handler's thread: code 1000 redraws, 2000
 * continues a fling by smooth scrolling, and 3000 reports the selected item. Other codes are
 * ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.bigkoo.pickerview.lib.WheelView;

public final class WheelViewHandler extends Handler {
    public final WheelView wheelView;

    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so this must be
     * built on a thread that has one.
     */
    public WheelViewHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 1000: // redraw
                wheelView.invalidate();
                break;
            case 2000: // continue a fling
                wheelView.smoothScroll(WheelView.ACTION.FLING);
                break;
            case 3000: // item selected
                wheelView.onItemSelected();
                break;
        }
    }

}
