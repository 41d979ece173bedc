/*
 * Computes target sizes and sampling factors for decoding images into views, with a cap taken from
 * the GL maximum texture size, which is read once at class load. getImageSize takes a view's size,
 * with fallbacks for unknown dimensions. computeSampleSize picks an integer subsampling factor for
 * fit-inside or crop, then raises it in considerMaxTextureSize until the result fits the cap.
 * computeImageScale gives a float scale for a decoded bitmap, and computeMaxSampleSize gives the
 * smallest factor that fits the cap.
 */
package unnamed;

import android.opengl.GLES10;

import com.nostra13.universalimageloader.core.assist.ImageSize;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public final class ImageSizeUtils {
   public static ImageSize maxBitmapSize;

   static {
      int[] maxTextureSize = new int[1];
      GLES10.glGetIntegerv(GLES10.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0);
      // The array starts at 0, and the result is raised to at least 2048, so a query that leaves
      // it at 0 still gives a 2048x2048 cap.
      int maxSize = Math.max(maxTextureSize[0], 2048);
      maxBitmapSize = new ImageSize(maxSize, maxSize);
   }

   public static ImageSize getImageSize(ImageAware imageAware, ImageSize fallbackSize) {
      int width = imageAware.getWidth();
      // Width and height are checked separately, and each non-positive value is replaced by the
      // fallback's.
      if(width <= 0) {
         width = fallbackSize.getWidth();
      }

      int height = imageAware.getHeight();
      if(height <= 0) {
         height = fallbackSize.getHeight();
      }

      return new ImageSize(width, height);
   }

   public static float computeImageScale(ImageSize srcSize, ImageSize targetSize, ViewScaleType viewScaleType, boolean stretch) {
      int srcWidth = srcSize.getWidth();
      int srcHeight = srcSize.getHeight();
      int destWidth = targetSize.getWidth();
      int destHeight = targetSize.getHeight();
      float srcWidthF = (float)srcWidth;
      float widthScale = srcWidthF / (float)destWidth;
      float srcHeightF = (float)srcHeight;
      float heightScale = srcHeightF / (float)destHeight;
      // For fit-inside where the width ratio dominates, or crop where the height ratio dominates,
      // the width matches the target and the height is derived; otherwise the height matches. For
      // example, 400x200 into 100x100 with fit-inside gives ratios 4 and 2, so the result is
      // 100x50 and the scale is 100/400 = 0.25 when not stretching.
      if(viewScaleType == ViewScaleType.FIT_INSIDE && widthScale >= heightScale || viewScaleType == ViewScaleType.CROP && widthScale < heightScale) {
         destHeight = (int)(srcHeightF / widthScale);
      } else {
         destWidth = (int)(srcWidthF / heightScale);
      }

      // scale only when shrinking, or when stretching to a different size
      return !stretch && destWidth < srcWidth && destHeight < srcHeight || stretch && destWidth != srcWidth && destHeight != srcHeight?(float)destWidth / srcWidthF:1.0F;
   }

   public static int considerMaxTextureSize(int srcWidth, int srcHeight, int scale, boolean powerOf2) {
      int maxWidth = maxBitmapSize.getWidth();

      // The scale is never lowered, only raised. For example, 5000x1000 at scale 1 with a 2048 cap
      // doubles to 4 (1250 wide) when powerOf2 is set, and otherwise steps to 3 (1666 wide).
      int maxHeight;
      // grow the scale until the scaled image fits the maximum texture size
      for(maxHeight = maxBitmapSize.getHeight(); srcWidth / scale > maxWidth || srcHeight / scale > maxHeight; scale = powerOf2?2 * scale:scale + 1) {
         ;
      }

      return scale;
   }

   public static int computeSampleSize(ImageSize srcSize, ImageSize targetSize, ViewScaleType viewScaleType, boolean powerOf2) {
      int srcWidth = srcSize.getWidth();
      int srcHeight = srcSize.getHeight();
      int targetWidth = targetSize.getWidth();
      int targetHeight = targetSize.getHeight();
      int scale;
      int halfHeight;
      int halfWidth;
      // Fit-inside keeps growing until both halved sides fit the target, while crop stops once
      // either one fits. For example, 1000x800 into 100x100 with powerOf2 gives 8 for fit-inside
      // and 4 for crop; without powerOf2 it gives max(10,8) = 10 and min(10,8) = 8.
      switch(viewScaleType) {
      case FIT_INSIDE:
         if(powerOf2) {
            halfWidth = srcWidth / 2;
            halfHeight = srcHeight / 2;

            for(scale = 1; halfWidth / scale > targetWidth || halfHeight / scale > targetHeight; scale *= 2) {
               ;
            }
         } else {
            scale = Math.max(srcWidth / targetWidth, srcHeight / targetHeight);
         }
         break;
      case CROP:
         if(powerOf2) {
            halfWidth = srcWidth / 2;
            halfHeight = srcHeight / 2;

            for(scale = 1; halfWidth / scale > targetWidth && halfHeight / scale > targetHeight; scale *= 2) {
               ;
            }
         } else {
            scale = Math.min(srcWidth / targetWidth, srcHeight / targetHeight);
         }
         break;
      // Any other scale type starts from full size, which is still subject to the texture cap.
      default:
         scale = 1;
      }

      // Integer division gives 0 when the source is smaller than the target, so this lifts the
      // result to 1.
      if(scale < 1) {
         scale = 1;
      }

      return considerMaxTextureSize(srcWidth, srcHeight, scale, powerOf2);
   }

   public static int computeMaxSampleSize(ImageSize srcSize) {
      int srcWidth = srcSize.getWidth();
      int srcHeight = srcSize.getHeight();
      int maxWidth = maxBitmapSize.getWidth();
      int maxHeight = maxBitmapSize.getHeight();
      // Takes the ceiling of each side over the cap, and the larger one wins: 5000x1000 with a
      // 2048 cap gives max(3, 1) = 3.
      return Math.max((int)Math.ceil((double)((float)srcWidth / (float)maxWidth)), (int)Math.ceil((double)((float)srcHeight / (float)maxHeight)));
   }
}
