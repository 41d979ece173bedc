/*
 * Glide transcoder that turns a decoded Bitmap resource into a BitmapDrawable resource, using the
 * Resources and bitmap pool given at construction.
 */
package unnamed;

import com.bumptech.glide.util.Preconditions;

import android.content.res.Resources;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class BitmapDrawableTranscoder implements ResourceTranscoder<Bitmap, android.graphics.drawable.BitmapDrawable> {
  public final Resources resources;
  public final BitmapPool bitmapPool;

  public BitmapDrawableTranscoder(Resources resources, BitmapPool bitmapPool) {
    // Null arguments fail here with NullPointerException rather than later inside transcode.
    this.resources = Preconditions.checkNotNull(resources);
    this.bitmapPool = Preconditions.checkNotNull(bitmapPool);
  }

  @Override
  public Resource<android.graphics.drawable.BitmapDrawable> transcode(Resource<Bitmap> toTranscode) {
    // Only the bitmap is taken from the incoming resource; BitmapResource2.of builds the resource
    // that is returned.
    return BitmapResource2.of(resources, bitmapPool, toTranscode.get());
  }
}
