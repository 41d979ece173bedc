/*
 * Drives a BezierLayout's wave view from a running animator, turning each animated frame value
 * into a wave height and redrawing.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.lcodecore.tkrefreshlayout.header.bezierlayout.BezierLayout;

public class WaveAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final BezierLayout layout;

    public WaveAnimatorUpdateListener(BezierLayout bezierLayout) {
        layout = bezierLayout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast assumes the animator yields Integer values; a float animator would throw here.
        int dimension = (int) animation.getAnimatedValue();
        // Integer division halves the value and drops any remainder, so 121 gives a height of 60.
        layout.waveView.setWaveHeight(dimension /2);
        layout.waveView.invalidate();
    }
}
