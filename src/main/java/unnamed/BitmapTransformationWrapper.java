/*
 * Applies a Bitmap transformation to animated GIF drawables in Glide. transform runs the wrapped
 * transformation on the GIF's first frame, then hands the transformation and the transformed frame
 * to the drawable, and returns the same GIF resource it was given. equals, hashCode and
 * updateDiskCacheKey all delegate to the wrapped transformation, so Glide's cache keys depend only
 * on that transformation.
 */
package unnamed;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

public class BitmapTransformationWrapper implements Transformation<GifDrawable> {

    public final Transformation<Bitmap> wrapped;

    public BitmapTransformationWrapper(Transformation<Bitmap> wrapped) {
        // Rejecting null here lets every later method use wrapped without a check.
        Preconditions.checkNotNull(wrapped);
        this.wrapped = wrapped;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof BitmapTransformationWrapper) {
            BitmapTransformationWrapper other = (BitmapTransformationWrapper) o;

            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrapped.hashCode();
    }

    @Override
    public Resource<GifDrawable> transform(Context context, Resource<GifDrawable> resource, int outWidth, int outHeight) {
        GifDrawable drawable = resource.get();
        // Bitmap Pool
        BitmapPool pool = Glide.get(context).getBitmapPool();
        // The first frame stands in for the whole animation when the wrapped transformation is
        // run.
        Bitmap bitmap = drawable.getFirstFrame();
        Resource<Bitmap> bitmapResource = new BitmapResource(bitmap, pool);
        Resource<Bitmap> transformed = wrapped.transform(context, bitmapResource, outWidth, outHeight);
        // A different resource coming back means the temporary first-frame resource is no longer
        // needed and is recycled. When the same resource comes back it is kept, because it is the
        // result read on the next line.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }
        Bitmap result = transformed.get();
        drawable.setFrameTransformation(wrapped, result);
        return resource;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }
}
