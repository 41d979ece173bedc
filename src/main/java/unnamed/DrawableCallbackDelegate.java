/*
 * Forwards every callback from a child drawable to the wrapping AnimatedDrawable, so the child's
 * invalidations and scheduled frames act on the wrapper. The drawable argument is ignored in all
 * three methods.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public class DrawableCallbackDelegate implements Drawable.Callback {
    public final AnimatedDrawable animatedDrawable;

    public DrawableCallbackDelegate(AnimatedDrawable drawable) {
        this.animatedDrawable = drawable;
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        this.animatedDrawable.invalidateSelf();
    }

    @Override
    public void scheduleDrawable(Drawable drawable, Runnable runnable, long time) {
        this.animatedDrawable.scheduleSelf(runnable, time);
    }

    @Override
    public void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.animatedDrawable.unscheduleSelf(runnable);
    }
}
