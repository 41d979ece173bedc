/*
 * Holds an ordered list of animation keyframes, caching the first and last and taking the overall
 * interpolator from the last. ofFloat spreads float values evenly over fractions 0 to 1 and wraps
 * them in a FloatKeyframeSet.
 */
package unnamed;

import com.nineoldandroids.animation.Keyframe;

import android.view.animation.Interpolator;

import com.nineoldandroids.animation.TypeEvaluator;

import java.util.ArrayList;
import java.util.Arrays;

public class KeyframeSet {
    public int valueCount;
    public ArrayList<Keyframe> keyframes; //存放各时刻对应的关键帧

    public Keyframe firstKeyframe;
    public Keyframe lastKeyframe;
    public Interpolator mInterpolator;
    public TypeEvaluator evaluator;

    public KeyframeSet(Keyframe... keyframes) {
        // valueCount is fixed here and bounds the toString loop; an empty argument list makes
        // get(0) throw IndexOutOfBoundsException.
        this.valueCount = keyframes.length;
        this.keyframes = new ArrayList<>();
        this.keyframes.addAll(Arrays.asList(keyframes)); //Arrays.asList是直接引用原有数组，而并没有拷贝
        this.firstKeyframe = this.keyframes.get(0);
        this.lastKeyframe = this.keyframes.get(valueCount - 1);

        mInterpolator = this.lastKeyframe.getInterpolator(); //最后位置的差值器即为整体的差值器
    }

    public Object valueAt(float fraction) {
        throw null;
    }

    public void setEvaluator(TypeEvaluator tsEvaluator) {
        evaluator = tsEvaluator;
    }

    public static KeyframeSet ofFloat(float... floatValue) {
        int numKeyframes = floatValue.length;
        // At least two keyframes are made, so there is always a start and an end.
        Keyframe.FloatKeyframe[] keyframes = new Keyframe.FloatKeyframe[Math.max(numKeyframes, 2)];
        int i = 1;
        // A single value becomes the end keyframe at fraction 1, while the start keyframe at
        // fraction 0 is built without a value.
        if (numKeyframes == 1) { //如果动画差值只有一个
            keyframes[0] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(0f);
            keyframes[1] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(1f, floatValue[0]);
        } else {
            keyframes[0] = (Keyframe.FloatKeyframe) Keyframe.ofFloat(0f, floatValue[0]);//初始值
            for (i = 1; i < numKeyframes; ++i) {
                // Fractions are i/(n-1), so three values sit at 0, 0.5 and 1. With no values,
                // floatValue[0] throws ArrayIndexOutOfBoundsException.
                keyframes[i] = (Keyframe.FloatKeyframe) Keyframe.ofFloat((float) i / (numKeyframes - 1), floatValue[i]);
            }
        }

        return new FloatKeyframeSet(keyframes);
    }

    @Override
    public String toString() {
        // The result starts with one space, and each value is followed by two spaces.
        String result = " ";
        for (int i = 0; i < valueCount; ++i) {
            result += this.keyframes.get(i).getValue() + "  ";
        }
        return result;
    }

    public KeyframeSet clone () {
        throw null;
    }
}
