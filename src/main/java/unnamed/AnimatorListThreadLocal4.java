/*
 * Gives each thread its own lazily created, initially empty list of ValueAnimator objects.
 */
package unnamed;

import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorListThreadLocal4 extends ThreadLocal<ArrayList<ValueAnimator>> {
   @Override
   public ArrayList<ValueAnimator> initialValue() {
      return new ArrayList<>();
   }
}
