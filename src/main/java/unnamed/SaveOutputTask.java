/*
 * Wraps one cropImage.saveOutput(bitmap) call in a Runnable, so saving can be posted to a handler
 * or run on another thread.
 */
package unnamed;

import android.graphics.Bitmap;

import com.belnevia.widget.crop.CropImage;

public class SaveOutputTask implements Runnable {

    public final CropImage cropImage;
    public final Bitmap bitmap;

    public SaveOutputTask(CropImage cropImage, Bitmap bitmap) {
        this.cropImage = cropImage;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        cropImage.saveOutput(bitmap);
    }
}
