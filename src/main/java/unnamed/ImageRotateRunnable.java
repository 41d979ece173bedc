/*
 * Runnable that hands its stored RotatableBitmap and resetBase flag to the image view's
 * setImageRotateBitmapResetBase when it runs. This lets that call happen later than construction.
 */
package unnamed;

import com.belnevia.widget.crop.ImageViewTouchBase;

public class ImageRotateRunnable implements Runnable {
    public final ImageViewTouchBase imageView;
    public final RotatableBitmap bitmap;
    public final boolean resetBase;

    public ImageRotateRunnable(ImageViewTouchBase imageView, RotatableBitmap bitmap, boolean resetBase) {
        this.imageView = imageView;
        this.bitmap = bitmap;
        this.resetBase = resetBase;
    }

    @Override
    public void run() {
        imageView.setImageRotateBitmapResetBase(bitmap, resetBase);
    }
}
