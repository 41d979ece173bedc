/*
 * Swaps a new bitmap into the owner's image view, then releases the face detection latch so a
 * thread waiting on it can continue.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.concurrent.CountDownLatch;

public class BitmapApplyRunnable implements Runnable {

	public final Bitmap bitmap;

	public final CountDownLatch latch;

	public final FaceDetectionRunner runner;

    public BitmapApplyRunnable(FaceDetectionRunner faceDetectionRunner, Bitmap b, final CountDownLatch faceDetectionLatch) {
		this.runner = faceDetectionRunner;
		this.bitmap = b;
		this.latch = faceDetectionLatch;
	}

	@Override
	public void run() {
		if (bitmap != runner.owner.mBitmap && bitmap != null) {
            // The view gets the new bitmap before the old one is recycled, so it never draws a
            // recycled bitmap.
            runner.owner.mImageView.setImageBitmapResetBase(bitmap, true);
            runner.owner.mBitmap.recycle();
            runner.owner.mBitmap = bitmap;
		}
		if (runner.owner.mImageView.getScale() == 1F) {
            runner.owner.mImageView.center(true, true);
		}
		latch.countDown();
	}
}
