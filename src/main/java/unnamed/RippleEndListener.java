/*
 * Bridges a ripple view's end event to a generic animation-end listener: each ripple end reported
 * to this object becomes one onAnimEnd call on the listener given at construction.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.OnAnimEndListener;
import com.lcodecore.tkrefreshlayout.header.bezierlayout.BezierLayout;
import com.lcodecore.tkrefreshlayout.header.bezierlayout.RippleView;

public class RippleEndListener implements RippleView.OnRippleEndListener{
    public final BezierLayout layout;
    public final OnAnimEndListener listener;

    public RippleEndListener(BezierLayout layout, OnAnimEndListener listener) {
        this.layout = layout;
        this.listener = listener;
    }

    @Override
    public void onRippleEnd() {
        listener.onAnimEnd();
    }
}
