package unnamed;

import android.graphics.Bitmap;

import io.rong.imkit.R;

/**
 * Runnable that sets a bitmap on the iv_img image of the loader's holder, reading loader.holder
 * when it runs rather than when it was created.
 */
public class SetBitmapRunnable implements Runnable {

    public final VideoThumbnailLoader loader;
    public final Bitmap bitmap;

    public SetBitmapRunnable(VideoThumbnailLoader loader, Bitmap bitmap) {
        this.loader = loader;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        loader.holder.setImageBitmap(R.id.iv_img, bitmap);
    }

}
