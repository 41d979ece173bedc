/*
 * Glide ImageView target that puts each loaded Bitmap straight into the view with setImageBitmap.
 */
package unnamed;

import com.bumptech.glide.request.target.ImageViewTarget;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class ImageViewBitmapTarget extends ImageViewTarget<Bitmap> {
    public ImageViewBitmapTarget(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
