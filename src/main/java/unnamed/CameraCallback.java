/*
 * Runnable that hands its list of images to operationImage on the fragment it reaches through the
 * outer listener's action.
 */
package unnamed;

import java.util.List;

public class CameraCallback implements Runnable {
    public final CameraPermissionListener3 outer;
    public final List images;

    public CameraCallback(CameraPermissionListener3 outer, List images) {
        this.outer = outer;
        this.images = images;
    }

    @Override
    public void run() {
        outer.action.fragment.operationImage(images);
    }
}
