/*
 * Gives each thread its own list of ValueAnimator objects, created empty the first time that
 * thread calls get().
 */
package unnamed;

import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorListThreadLocal3 extends ThreadLocal<ArrayList<ValueAnimator>> {
    @Override
    public ArrayList<ValueAnimator> initialValue() {
        return new ArrayList<>();
    }
}
