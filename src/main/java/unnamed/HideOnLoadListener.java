/*
 * Glide request listener tied to a preview image target. Its only effect is hiding that target's
 * progress bar when the request finishes.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class HideOnLoadListener implements RequestListener<Drawable> {

    public final PreviewImageTarget imageTarget;

    public HideOnLoadListener(PreviewImageTarget imageTarget) {
        this.imageTarget = imageTarget;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean flag) {
        // The bar is hidden on both success and failure.
        imageTarget.progressBar.setVisibility(View.GONE);
        // Returning false leaves Glide to put the loaded drawable on the target as usual.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException exception, Object obj, Target<Drawable> target, boolean flag) {
        imageTarget.progressBar.setVisibility(View.GONE);
        // Returning false lets Glide continue its normal failure handling on the target.
        return false;
    }
}
