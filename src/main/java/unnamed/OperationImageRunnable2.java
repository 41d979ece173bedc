/*
 * Passes the images list to operationImage on the activity reached through granted.listener, at
 * whatever point this Runnable runs.
 */
package unnamed;

import java.util.List;

public class OperationImageRunnable2 implements Runnable {
    public final CameraPermissionGranted granted;
    public final List images;

    public OperationImageRunnable2(CameraPermissionGranted granted, List images) {
        this.granted = granted;
        this.images = images;
    }

    @Override
    public void run() {
        granted.listener.activity.operationImage(images);
    }
}
