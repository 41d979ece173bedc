/*
 * Relays each gesture callback unchanged to the TwinklingRefreshLayout's decorator. onScroll also
 * passes the layout's vx and vy fields.
 */
package unnamed;

import android.view.MotionEvent;

import com.lcodecore.tkrefreshlayout.OnGestureListener;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class GestureForwarder implements OnGestureListener {
    public final TwinklingRefreshLayout layout;

    public GestureForwarder(TwinklingRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onDown(MotionEvent e) {
        // The decorator is read from the layout on every call, so a decorator set on the layout
        // later still receives the events.
        layout.decorator.onFingerDown(e);
    }

    @Override
    public void onUp(MotionEvent e, boolean byUser) {
        layout.decorator.onFingerUp(e, byUser);
    }

    @Override
    public void onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        layout.decorator.onFingerFling(e1, e2, velocityX, velocityY);
    }

    @Override
    public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        layout.decorator.onFingerScroll(e1, e2, distanceX, distanceY, layout.vx, layout.vy);
    }
}
