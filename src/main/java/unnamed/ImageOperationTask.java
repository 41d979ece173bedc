package unnamed;

import java.util.List;

/**
 * When run, it passes the captured image list to the section owner's host.
 */
public class ImageOperationTask implements Runnable {
    public final ImageSection section;
    public final List images;

    public ImageOperationTask(ImageSection section, List images) {
        this.section=section;
        this.images=images;
    }

    @Override
    public void run() {
        section.owner.host.operationImage(images);
    }
}
