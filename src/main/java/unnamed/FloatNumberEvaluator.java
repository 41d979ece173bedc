/*
 * Interpolates linearly between two numbers as floats: fraction 0.25 from 10 to 30 gives 10 + 0.25
 * × 20 = 15.
 */
package unnamed;

import com.nineoldandroids.animation.TypeEvaluator;

public class FloatNumberEvaluator implements TypeEvaluator<Number> {

    @Override
    public Float evaluate(float fraction, Number start, Number end) {
        float startFloat = start.floatValue();
        return startFloat + fraction * (end.floatValue() - startFloat);
    }
}
