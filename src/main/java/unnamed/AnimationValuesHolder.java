package unnamed;

import com.nineoldandroids.animation.TypeEvaluator;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Holds a property name and the keyframes of the values that property takes on during an animation.
 */
public class AnimationValuesHolder implements Cloneable {

    /**
     * The name of the property associated with the values.
     */
    public String propertyName;

    public Method setMethod = null;

    public Method getMethod = null;

    /**
     * The type of values supplied.
     */
    public Class valueType;

    /**
     * The set of keyframes that define this animation.
     */
    public KeyframeList keyframes = null;

    // type evaluators for boxed Integer and Float values
    public static final TypeEvaluator INT_EVALUATOR = new IntegerEvaluator();
    public static final TypeEvaluator FLOAT_EVALUATOR = new FloatNumberEvaluator();

    /**
     * Candidate value types for each value kind, with the matching primitive and its boxed type
     * listed first.
     */
    public static Class[] FLOAT_VALUE_TYPES = {
            Float.TYPE,
            Float.class,
            Double.TYPE,
            Integer.TYPE,
            Double.class,
            Integer.class,
    };

    public static Class[] DOUBLE_VALUE_TYPES = {
            Double.TYPE,
            Double.class,
            Float.TYPE,
            Integer.TYPE,
            Float.class,
            Integer.class,
    };

    public static Class[] INT_VALUE_TYPES = {
            Integer.TYPE,
            Integer.class,
            Float.TYPE,
            Double.TYPE,
            Float.class,
            Double.class,
    };

    /**
     * Static maps from class to property name to method, shared by every holder.
     */
    public static final HashMap<Class, HashMap<String, Method>> SETTER_CACHE = new HashMap<>();

    public static final HashMap<Class, HashMap<String, Method>> GETTER_CACHE = new HashMap<>();

    public final ReentrantReadWriteLock mPropertyMapLock = new ReentrantReadWriteLock();

    public final Object[] mTmpValueArray = new Object[1];

    /**
     * The type evaluator used to calculate the animated values.
     */
    public TypeEvaluator evaluator;

    /**
     * The value most recently calculated by calculateValue().
     */
    public Object animatedValue;

    public AnimatedProperty mProperty;

    /**
     * @param propertyName The name of the property for this holder.
     */
    public AnimationValuesHolder(String propertyName) {
        this.propertyName = propertyName;
    }

    public AnimationValuesHolder(String propertyName, PropertyMarker marker) {
        // The marker is ignored; only the property name is kept.
        this(propertyName);
    }

    /**
     * Creates a holder that animates the named property between the given float values.
     */
    public static AnimationValuesHolder ofFloat(String propertyName, float... values) {
        return new FloatValuesHolder(propertyName, values);
    }


    /**
     * @return The name of the property being animated.
     */
    public String getPropertyName() {
        return propertyName;
    }

    /**
     * Picks a default evaluator only for boxed Integer or Float value types, and keeps any
     * evaluator already set. Keyframes must be set before this runs whenever an evaluator ends up
     * non-null.
     */
    public void init() {

        if (evaluator == null) {
            // pick an evaluator for boxed Integer and Float values
            evaluator = (valueType == Integer.class) ? INT_EVALUATOR :
                    (valueType == Float.class) ? FLOAT_EVALUATOR :
                            null;
        }
        if (evaluator != null) {
            keyframes.setEvaluator(evaluator);
        }
    }

    /**
     * Calculates the animated value for the given fraction and stores it in animatedValue.
     * @param fraction The elapsed fraction of the animation
     */
    public void calculateValue(float fraction) {
        // Requires keyframes to be set first, or it throws NullPointerException.
        animatedValue = keyframes.valueAt(fraction);
    }

    /**
     * Sets the float values being animated between.
     *
     * @param values One or more values to animate between.
     */
    public void setFloatValues(float... values) {
        // Records the primitive float class, not Float.
        valueType = float.class;
        keyframes = KeyframeList.ofFloat(values);
    }

    @Override
    public String toString() {
        return propertyName + ": " + keyframes.toString();
    }

    @Override
    public AnimationValuesHolder clone() {
        try {
            AnimationValuesHolder newPVH = (AnimationValuesHolder) super.clone();
            newPVH.propertyName = propertyName;
            newPVH.mProperty = mProperty;
            // Keyframes are copied so the clone can be changed on its own. The property and the
            // evaluator stay shared.
            newPVH.keyframes = keyframes.copy();
            newPVH.evaluator = evaluator;
            return newPVH;
        } catch (CloneNotSupportedException e) {
            // won't reach here
            return null;
        }
    }

    /**
     * Float specialisation that keeps results as a primitive float in floatAnimatedValue rather
     * than in animatedValue.
     */
    static class FloatValuesHolder extends AnimationValuesHolder {

        public FloatKeyframeList floatKeyframes;

        public float floatAnimatedValue;

        public FloatValuesHolder(String propertyName, float... values) {
            super(propertyName, null);
            // Dispatches to the override below, so floatKeyframes is already set once construction
            // finishes.
            setFloatValues(values);
        }

        @Override
        public void calculateValue(float fraction) {
            // Writes only floatAnimatedValue; animatedValue is left as it was.
            floatAnimatedValue = floatKeyframes.calculateValue(fraction);
        }

        @Override
        public void setFloatValues(float... values) {
            super.setFloatValues(values);
            // Typed alias to the same keyframes. The cast fails if ofFloat returns any other kind
            // of list.
            floatKeyframes = (FloatKeyframeList) keyframes;
        }


        @Override
        public FloatValuesHolder clone() {
            FloatValuesHolder newPVH = (FloatValuesHolder) super.clone();
            // Re-points the alias at the copied keyframes. Without this, the clone would keep
            // reading the original's keyframes.
            newPVH.floatKeyframes = (FloatKeyframeList) newPVH.keyframes;
            return newPVH;
        }
    }

}
