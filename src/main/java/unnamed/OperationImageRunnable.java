package unnamed;

import java.util.List;

public class OperationImageRunnable implements  Runnable{

    public final PublishPermissionListener outer;
    public final List images;

    public OperationImageRunnable(PublishPermissionListener outer, List images) {
        this.outer = outer;
        this.images = images;
    }

    @Override
    public void run() {
        // Passes the image list unchanged to operationImage on the sheet listener's fragment.
        outer.sheetListener.fragment.operationImage(images);
    }
}
