/*
 * Glide transformation that center-crops a bitmap to the target size and redraws it with the top
 * two corners rounded and the bottom two square. transform uses the radius stored in each
 * instance. The public two-argument roundCrop uses the static radius, which every constructor call
 * overwrites.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.security.MessageDigest;

/**
 * 圆角变化
 */
public class RoundedCropTransformation extends BitmapTransformation {

    /**
     * Static, so every instance shares one radius: the most recent constructor call sets it. Only
     * the two-argument roundCrop reads it; transform uses each instance's own radius.
     */
    public static float radius = 0f;

    /**
     * Per-instance copy, so transform is not affected by later constructor calls.
     */
    private final float cornerRadius;

    public RoundedCropTransformation(int radius) {
        this.radius = radius;
        this.cornerRadius = radius;
    }

    public static Bitmap roundCrop(BitmapPool pool, Bitmap source) {
        // For example, after new RoundedCropTransformation(8) and then (16), this rounds with 16
        // for every caller.
        return roundCrop(pool, source, radius);
    }

    private static Bitmap roundCrop(BitmapPool pool, Bitmap source, float radius) {
        // A null source gives null before the pool is touched.
        if (source == null) return null;

        // Reuses a pooled bitmap of the same size when one is available; otherwise allocates a new
        // one.
        Bitmap result = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, source.getWidth(), source.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        // 下面两行代码 填充底部两个角，只保留顶部圆角
        canvas.drawRect(0, rectF.bottom - radius, radius, rectF.bottom, paint);
        // For a 100x60 source with radius 8, the two squares cover (0,52)-(8,60) and
        // (92,52)-(100,60).
        canvas.drawRect(rectF.right - radius, rectF.bottom - radius, rectF.right, rectF.bottom, paint);

        return result;
    }

    @Override
    public Bitmap transform(BitmapPool pool, Bitmap bitmap, int targetWidth, int targetHeight) {
        return roundCrop(pool, TransformationUtils.centerCrop(pool, bitmap, targetWidth, targetHeight), cornerRadius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
