/*
 * A Glide transition that never animates: transition returns false, so the target sets the
 * resource itself. One shared instance and one shared factory are cast to any resource type. This
 * is sound because neither holds any state tied to R.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

public class NoTransition<R> implements Transition<R> {
    @SuppressWarnings("unchecked")
    public static final NoTransition<?> EMPTY = new NoTransition<>();


    @SuppressWarnings("unchecked")
    public static <R> Transition<R> get() {
        return (Transition<R>) EMPTY;
    }


    public static final TransitionFactory<?> FACTORY = new NoTransitionFactory<>();

    @SuppressWarnings("unchecked")
    public static <R> TransitionFactory<R> getFactory() {
        return (TransitionFactory<R>) FACTORY;
    }

    public static class NoTransitionFactory<R> implements TransitionFactory<R> {

        @Override
        public Transition<R> build(DataSource dataSource, boolean isFirstResource) {
            // Ignores the data source and whether this is the first resource, and returns the same
            // shared instance every time.
            return NoTransition.get();
        }
    }

    @Override
    public boolean transition(Object current, ViewAdapter adapter) {
        return false;
    }
}
