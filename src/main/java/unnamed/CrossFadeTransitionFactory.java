package unnamed;

import com.bumptech.glide.request.transition.NoTransition;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

/**
 * A {@link TransitionFactory} that produces {@link CrossFadeTransition}s for drawables;
 * resources served from the memory cache get no transition.
 */
public class CrossFadeTransitionFactory implements TransitionFactory<Drawable> {
    public final int duration;
    public final boolean crossFadeEnabled;
    public CrossFadeTransition fadeTransition;

    public CrossFadeTransitionFactory(int duration, boolean crossFadeEnabled) {
        this.duration = duration;
        this.crossFadeEnabled = crossFadeEnabled;
    }

    @Override
    public Transition<Drawable> build(DataSource dataSource, boolean isFirstResource) {
        // Memory-cache hits get no fade. Every other source gets the fade, whatever
        // isFirstResource says.
        return dataSource == DataSource.MEMORY_CACHE ? NoTransition.get() : getFadeTransition();
    }

    /**
     * Creates the CrossFadeTransition on first use and returns that same instance for every later
     * build.
     */
    public final Transition<Drawable> getFadeTransition() {
        if (fadeTransition == null) {
            fadeTransition = new CrossFadeTransition(duration, crossFadeEnabled);
        }
        return fadeTransition;
    }

    /**
     * A class for generating new {@link CrossFadeTransitionFactory}s that use the given
     * duration in ms.
     */
    public static class Builder {
        public int durationMillis;
        /**
         * Stays false unless set before build(), so the factory is created with cross-fade
         * disabled.
         */
        public boolean crossFadeEnabled;

        public Builder(int durationMillis) {
            this.durationMillis = durationMillis;
        }

        public CrossFadeTransitionFactory build() {
            return new CrossFadeTransitionFactory(durationMillis, crossFadeEnabled);
        }
    }
}
