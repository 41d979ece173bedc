/*
 * Runnable that passes the captured image list to operationImage on the feedback fragment reached
 * through the callback's sheet.
 */
package unnamed;

import java.util.List;

public class ImageOperationTask2 implements Runnable {
    public final PhotoPermissionListener callback;
    public final List images;

    public ImageOperationTask2(PhotoPermissionListener callback,List images) {
        this.callback = callback;
        this.images = images;
    }

    @Override
    public void run() {
        this.callback.sheet.feedBackFragment.operationImage(images);
    }
}
