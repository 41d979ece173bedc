/*
 * Blends two packed ARGB colours channel by channel for property animations; sInstance is one
 * shared evaluator.
 */
package unnamed;

import android.animation.TypeEvaluator;

public class ArgbEvaluator implements TypeEvaluator {
    public static final ArgbEvaluator sInstance = new ArgbEvaluator();

    public ArgbEvaluator() {
    }

    public static ArgbEvaluator getInstance() {
        return sInstance;
    }

    public Object evaluate(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        int startA = startInt >> 24 & 255;
        int startR = startInt >> 16 & 255;
        int startG = startInt >> 8 & 255;
        int startB = startInt & 255;
        int endInt = (Integer) endValue;
        int endA = endInt >> 24 & 255;
        int endR = endInt >> 16 & 255;
        int endG = endInt >> 8 & 255;
        int endB = endInt & 255;
        // Each channel moves linearly and the int cast truncates toward zero, e.g. blue 0 to 255
        // at fraction 0.5 gives 127; the & 255 masks above remove the sign bits that >> copies
        // into alpha.
        int a = startA + (int) ((endA - startA) * fraction);
        int r = startR + (int) ((endR - startR) * fraction);
        int g = startG + (int) ((endG - startG) * fraction);
        int b = startB + (int) (fraction * (endB - startB));
        return a << 24 | r << 16 | g << 8 | b;
    }
}
