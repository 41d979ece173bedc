/*
 * Computes a float animation value at a given fraction from the base set's keyframes, valueCount,
 * interpolator and evaluator. valueAt boxes calculateValue's result. calculateValue takes one of
 * four paths: a cached two-keyframe path, extrapolation below 0 from the first pair, extrapolation
 * above 1 from the last pair, or a search for the pair bracketing the fraction. clone builds a new
 * set from copies of every keyframe.
 */
package unnamed;

import com.nineoldandroids.animation.Keyframe;

import android.view.animation.Interpolator;

import java.util.ArrayList;

public class FloatKeyframeSet extends KeyframeSet {
    /**
     * Cached endpoint values and their difference. They are filled on the first two-keyframe call
     * and reused afterwards; firstTime guards that one-time fill.
     */
    public float firstOutputValue;
    public float lastOutputValue;
    public float deltaValue;
    public boolean firstTime = true;

    public FloatKeyframeSet(Keyframe.FloatKeyframe... keyframes) {
        super(keyframes);
    }

    @Override
    public Object valueAt(float fraction) {
        return this.calculateValue(fraction);
    }

    public float calculateValue(float fraction) {
        Keyframe.FloatKeyframe nextKeyframe;
        // This path ignores keyframe fractions and per-keyframe interpolators and applies only the
        // set-wide interpolator. For example, values 10 and 30 at fraction 0.25 give 10 + 0.25 *
        // 20 = 15.
        if(this.valueCount == 2) {
            if(this.firstTime) {
                this.firstTime = false;
                this.firstOutputValue = ((Keyframe.FloatKeyframe)this.keyframes.get(0)).getFloatValue();
                this.lastOutputValue = ((Keyframe.FloatKeyframe)this.keyframes.get(1)).getFloatValue();
                this.deltaValue = this.lastOutputValue - this.firstOutputValue;
            }

            if(this.mInterpolator != null) {
                fraction = this.mInterpolator.getInterpolation(fraction);
            }

            if(this.evaluator == null) {
                return this.firstOutputValue + fraction * this.deltaValue;
            } else {
                return ((Number)this.evaluator.evaluate(Float.valueOf(fraction), Float.valueOf(this.firstOutputValue), Float.valueOf(this.lastOutputValue))).floatValue();
            }
        } else if(fraction <= 0.0F) {
            Keyframe.FloatKeyframe prevKeyframe = (Keyframe.FloatKeyframe)this.keyframes.get(0);
            nextKeyframe = (Keyframe.FloatKeyframe)this.keyframes.get(1);
            float prevValue = prevKeyframe.getFloatValue();
            float nextValue = nextKeyframe.getFloatValue();
            float prevFraction = prevKeyframe.getFraction();
            float nextFraction = nextKeyframe.getFraction();
            Interpolator interpolator = nextKeyframe.getInterpolator();
            float intervalFraction = ((interpolator != null ? interpolator.getInterpolation(fraction) : fraction) - prevFraction)
                    / (nextFraction - prevFraction);
            if (this.evaluator == null) {
                return prevValue + intervalFraction * (nextValue - prevValue);
            } else {
                return ((Number) this.evaluator.evaluate(intervalFraction, Float.valueOf(prevValue), Float.valueOf(nextValue))).floatValue();
            }

        } else if(fraction >= 1.0F) {
            Keyframe.FloatKeyframe prevKeyframe = (Keyframe.FloatKeyframe)this.keyframes.get(this.valueCount - 2);
            nextKeyframe = (Keyframe.FloatKeyframe)this.keyframes.get(this.valueCount - 1);
            float prevValue = prevKeyframe.getFloatValue();
            float nextValue = nextKeyframe.getFloatValue();
            float prevFraction = prevKeyframe.getFraction();
            float nextFraction = nextKeyframe.getFraction();
            Interpolator interpolator = nextKeyframe.getInterpolator();
            float intervalFraction = ((interpolator != null ? interpolator.getInterpolation(fraction) : fraction) - prevFraction)
                    / (nextFraction - prevFraction);
            if (this.evaluator == null) {
                return prevValue + intervalFraction * (nextValue - prevValue);
            } else {
                return ((Number) this.evaluator.evaluate(intervalFraction, Float.valueOf(prevValue), Float.valueOf(nextValue))).floatValue();
            }
        } else {
            Keyframe.FloatKeyframe keyframe1 = (Keyframe.FloatKeyframe)this.keyframes.get(0);

            // Walks the pairs in order and stops at the first keyframe whose fraction exceeds the
            // input, which relies on keyframes being sorted by fraction. With fractions 0, 0.5 and
            // 1, an input of 0.75 uses the 0.5 to 1 pair with intervalFraction 0.5.
            for(int i = 1; i < this.valueCount; ++i) {
                nextKeyframe = (Keyframe.FloatKeyframe)this.keyframes.get(i);
                if(fraction < nextKeyframe.getFraction()) {
                    Interpolator interpolator = nextKeyframe.getInterpolator();
                    float intervalFraction = ((interpolator != null ? interpolator.getInterpolation(fraction) : fraction) - keyframe1.getFraction())
                            / (nextKeyframe.getFraction() - keyframe1.getFraction());

                    float prevValue = keyframe1.getFloatValue();
                    float nextValue = nextKeyframe.getFloatValue();

                    if (this.evaluator == null) {
                        return prevValue + intervalFraction * (nextValue - prevValue);
                    } else {
                        return ((Number) this.evaluator.evaluate(intervalFraction, Float.valueOf(prevValue), Float.valueOf(nextValue))).floatValue();
                    }
                }

                keyframe1 = nextKeyframe;
            }

            // Reached only when no keyframe after the first has a fraction above the input; the
            // last keyframe's value is then returned unchanged.
            return ((Number)this.keyframes.get(this.valueCount - 1).getValue()).floatValue();
        }
    }

    @Override
    public FloatKeyframeSet clone() {
        // Each keyframe is cloned into the new set, which starts with firstTime true and so
        // rebuilds its cache on first use. This method does not set mInterpolator or evaluator on
        // the copy.
        ArrayList<Keyframe> keyframes = this.keyframes;
        int numKeyframes = keyframes.size();
        Keyframe.FloatKeyframe[] newKeyframes = new Keyframe.FloatKeyframe[numKeyframes];

        for(int i = 0; i < numKeyframes; ++i) {
            newKeyframes[i] = (Keyframe.FloatKeyframe)keyframes.get(i).clone();
        }

        FloatKeyframeSet clonedSet = new FloatKeyframeSet(newKeyframes);
        return clonedSet;
    }
}
