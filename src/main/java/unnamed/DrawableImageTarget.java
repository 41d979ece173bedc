package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

public class DrawableImageTarget extends BaseImageTarget<Drawable> {

    public DrawableImageTarget(ImageView view) {
        super(view);
    }

    /**
     * Null clears the image, since it goes straight to setImageDrawable.
     */
    @Override
    public void setResource(@Nullable Drawable resource) {
        view.setImageDrawable(resource);
    }
}
