/*
 * Turns a fling on the wheel into scrolling. The vertical velocity is passed to
 * WheelView.scrollBy, the horizontal velocity is ignored, and returning true marks the fling as
 * consumed.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.bigkoo.pickerview.lib.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
  public final WheelView wheelView;
  
  public WheelFlingListener(final WheelView wheelView) {
    this.wheelView = wheelView;
  }
  
  @Override
  public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float v, final float n) {
    wheelView.scrollBy(n);
    return true;
  }
}
