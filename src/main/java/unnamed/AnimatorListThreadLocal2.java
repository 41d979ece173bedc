/*
 * Gives each thread its own empty list of ValueAnimator objects, created on first use.
 */
package unnamed;

import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorListThreadLocal2 extends ThreadLocal<ArrayList<ValueAnimator>> {
  @Override
  public ArrayList<ValueAnimator> initialValue() {
    return new ArrayList<>();
  }
}
