package unnamed;

import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

/**
 * Image span that draws the given drawable at the bounds the caller has already set on it.
 */
public class DrawableSpan extends DynamicDrawableSpan {

    public final Drawable drawable;

    public DrawableSpan(Drawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }
}
