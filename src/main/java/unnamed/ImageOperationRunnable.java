/*
 * Runnable that passes a list of picked images to the fragment, reached through the permission
 * listener's outer reference, by calling operationImage. The list is untyped and passed through as
 * given.
 */
package unnamed;

import java.util.List;

public class ImageOperationRunnable implements Runnable {
            public final CameraPermissionListener5 listener;
            public final List images;

            public ImageOperationRunnable(CameraPermissionListener5 cameraPermissionListener4, List picked) {
                this.listener = cameraPermissionListener4 ;
                images = picked;
            }

            @Override
            public void run() {
                listener.outer.fragment.operationImage(images);
            }
        }
