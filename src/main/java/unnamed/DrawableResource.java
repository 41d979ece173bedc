/*
 * Wraps a non-null Drawable as a Glide resource. Each get hands out a fresh Drawable built from
 * its constant state, so callers never receive the stored instance.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    public final T drawable;

    public DrawableResource(T drawable) {
        Preconditions.checkNotNull(drawable);
        this.drawable = drawable;
    }

    @Override
    public final T get() {
        android.graphics.drawable.Drawable.ConstantState constants = this.drawable.getConstantState();
        // newDrawable creates a new instance that shares the same constant state.
        return (T) constants.newDrawable();
    }
}
