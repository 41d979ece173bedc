/*
 * Runnable that passes the captured image list to the feedback fragment reached through the
 * listener's sheet.
 */
package unnamed;

import java.util.List;

public class ImageOperationTask implements Runnable {
    public final FeedbackCameraGrantedListener section;
    public final List images;

    public ImageOperationTask(FeedbackCameraGrantedListener section, List images) {
        this.section=section;
        this.images=images;
    }

    @Override
    public void run() {
        // The fragment is looked up when the task runs, not when it is constructed.
        section.sheet.feedBackFragment.operationImage(images);
    }
}
