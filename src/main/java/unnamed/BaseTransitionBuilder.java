/*
 * Holds the Glide TransitionFactory for a builder chain, starting from NoTransition's factory, so
 * no transition is set until one is supplied. CHILD is the concrete subclass type, which lets
 * setTransitionFactory, clone and self return that subclass so calls can be chained.
 */
package unnamed;

import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.bumptech.glide.util.Preconditions;

/**
 * 基类转换builder
 */
public abstract class BaseTransitionBuilder<CHILD extends BaseTransitionBuilder<CHILD, TranscodeType>, TranscodeType>
        implements Cloneable {
    public TransitionFactory<? super TranscodeType> transitionFactory = NoTransition.getFactory();

    public final CHILD setTransitionFactory(TransitionFactory<? super TranscodeType> transitionFactory) {
        // A null argument is rejected here by Glide's Preconditions before the field changes, so
        // the old factory stays in place.
        Preconditions.checkNotNull(transitionFactory);
        this.transitionFactory = transitionFactory;
        return self();
    }

    public final TransitionFactory<? super TranscodeType> getTransitionFactory() {
        return transitionFactory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final CHILD clone() {
        try {
            // Object.clone makes a shallow copy, so the copy shares the same factory instance; the
            // catch cannot fire because this class implements Cloneable.
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 自我调用
     */
    @SuppressWarnings("unchecked")
    public final CHILD self() {
        // The unchecked cast holds only if every subclass passes its own type as CHILD.
        return (CHILD) this;
    }
}
