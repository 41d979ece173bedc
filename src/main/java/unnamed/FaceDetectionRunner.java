/*
 * Hands the crop image's bitmap to the thread of its handler and blocks until the latch is counted
 * down. It then runs the image's face detection task on the calling thread.
 */
package unnamed;

import android.graphics.Bitmap;

import com.belnevia.widget.crop.CropImage;

import java.util.concurrent.CountDownLatch;

public class FaceDetectionRunner implements Runnable {

    public final CropImage image;

    public FaceDetectionRunner(CropImage image) {
        this.image = image;
    }

    @Override
    public void run() {

        // The posted runnable receives this latch; without a countdown, the await below never
        // returns.
        final CountDownLatch latch = new CountDownLatch(1);
        final Bitmap b = image.mBitmap;
        image.mHandler.post(new BitmapApplyRunnable(this, b, latch));

        try {
            latch.await();
        } catch (InterruptedException e) {
            // An interrupt while waiting aborts detection with an unchecked exception.
            throw new RuntimeException(e);
        }

        image.mRunFaceDetection.run();
    }
}
