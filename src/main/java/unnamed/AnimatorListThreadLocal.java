/*
 * Gives each thread its own list of animators, created empty the first time that thread reads it.
 */
package unnamed;

import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;

public final class AnimatorListThreadLocal extends ThreadLocal<ArrayList<ValueAnimator>> {

	@Override
	public ArrayList<ValueAnimator> initialValue() {
		return new ArrayList<ValueAnimator>();
	}
}
