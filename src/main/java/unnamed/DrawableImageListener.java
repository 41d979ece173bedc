/*
 * Glide request listener for a message image. On success it sets the loaded drawable on the stored
 * ImageView itself. Both callbacks return false, so Glide still carries out its own failure
 * handling or sets the resource on the request's target.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class DrawableImageListener implements RequestListener<Drawable> {
    public final BaseMessageHolder holder;
    public final ImageView imageView;

    public DrawableImageListener(BaseMessageHolder holder, ImageView imageView) {
        this.holder = holder;
        this.imageView = imageView;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        imageView.setImageDrawable(resource);
        return false;
    }

}
