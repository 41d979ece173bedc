/*
 * Glide request listener for a photo target. On both success and failure it hides the target's
 * progress bar and its loading layout.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ImageLoadListener implements RequestListener<Drawable> {
    public final PhotoFileTarget photoTarget;

    public ImageLoadListener(PhotoFileTarget photoTarget) {
        this.photoTarget = photoTarget;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        /**
         * 图片加载成功
         */
        photoTarget.progressBar.setVisibility(View.GONE);
        photoTarget.loadingLayout.setVisibility(View.GONE);
        // Returning false lets Glide continue its normal handling and set the resource on the
        // target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        /**
         * 图片加载失败
         */
        photoTarget.progressBar.setVisibility(View.GONE);
        photoTarget.loadingLayout.setVisibility(View.GONE);
        // Returning false leaves the failure to Glide's normal handling, so the target's own
        // onLoadFailed still runs.
        return false;
    }
}
