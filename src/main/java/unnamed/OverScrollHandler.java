/*
 * Handler that drives a repeating check on the ku it holds: message 0 calls ku.a(overScroll, -1)
 * and falls into message 1, message 1 may start a top or bottom over-scroll animation and re-posts
 * itself, and message 2 passes 60 to ku.a.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

public class OverScrollHandler extends Handler {

    public final ku overScroll;

    public OverScrollHandler(ku overScroll) {
        this.overScroll = overScroll;
    }

    @Override
    public void handleMessage(Message msg) {
        int hidingTouchSlop = overScroll.cp.getTouchSlop();
        switch (msg.what) {
            case 0:
                ku.a(overScroll, -1);
                // fall through
            case 1:
                ku.b(overScroll);
                View topChild = overScroll.cp.qj();
                if (overScroll.cp.dj()) {
                    // At least 3000 selects the top path and at most -3000 the bottom path; e.g.
                    // 3500 tries the top, 1000 tries neither.
                    if (ku.c(overScroll) >= 3000) {
                        boolean b = ou.d(topChild, hidingTouchSlop);
                        if (b) {
                            overScroll.cp.lj().animOverScrollTop(ku.c(overScroll), ku.a(overScroll));
                            ku.a(overScroll, 0.0F);
                            ku.a(overScroll, 60);
                        }

                    } else if (ku.c(overScroll) <= -3000) {
                        boolean b = ou.c(topChild, hidingTouchSlop);
                        if (b) {
                            overScroll.cp.lj().animOverScrollBottom(ku.c(overScroll), ku.a(overScroll));
                            ku.a(overScroll, 0.0F);
                            ku.a(overScroll, 60);
                        }
                    }
                }
                // Re-posts message 1 every 10 ms while ku.a(overScroll) is below 60, through
                // ku.d's handler.
                if (ku.a(overScroll) < 60) {
                    ku.d(overScroll).sendEmptyMessageDelayed(1, 10);
                }
                break;
            case 2:
                ku.a(overScroll, 60);
                break;
        }
    }

}
