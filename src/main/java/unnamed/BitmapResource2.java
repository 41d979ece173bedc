/*
 * Wraps one Bitmap as a Glide Resource that hands out BitmapDrawable objects and reports the
 * bitmap's byte size for Glide's size accounting. On recycle it gives the bitmap back to the pool
 * it was created with.
 */
package unnamed;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.Glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public class BitmapResource2 implements Resource<BitmapDrawable>, Initializable {
  public final Resources resources;
  public final BitmapPool bitmapPool;
  public final Bitmap bitmap;

  public static  BitmapResource2 of(Resources resources,@NonNull BitmapPool bitmapPool,
      Bitmap bitmap) {
    return new BitmapResource2(resources, bitmapPool, bitmap);
  }

  /**
   * Uses the app-wide Glide pool, so recycle returns the bitmap to the same pool Glide itself
   * allocates from.
   */
  public static BitmapResource2 fromContext( Context context, Bitmap bitmap) {
    return of(context.getResources(), Glide.get(context).getBitmapPool(), bitmap);
  }

  public BitmapResource2(@NonNull Resources resources,@NonNull BitmapPool bitmapPool,
      @NonNull Bitmap bitmap) {
    // Null arguments fail here at construction rather than later inside get or recycle.
    this.resources = Preconditions.checkNotNull(resources);
    this.bitmapPool =Preconditions.checkNotNull(bitmapPool);
    this.bitmap =Preconditions.checkNotNull(bitmap);
  }

  @Override
  public Class<BitmapDrawable> getResourceClass() {
    return BitmapDrawable.class;
  }

  @Override
  public BitmapDrawable get() {
    // Each call builds a new drawable over the same bitmap, so every drawable from one resource
    // draws the same pixels.
    return new BitmapDrawable(this.resources, this.bitmap);
  }

  @Override
  public int getSize() {
    return Util.getBitmapByteSize(this.bitmap);
  }

  @Override
  public void initialize() {
    // Reached through Initializable; asks the platform to prepare the bitmap before its first
    // draw.
    this.bitmap.prepareToDraw();
  }

  @Override
  public void recycle() {
    // After this the pool owns the bitmap and may hand it out for other images, so drawables
    // obtained from get should no longer be shown.
    this.bitmapPool.put(this.bitmap);
  }
}
