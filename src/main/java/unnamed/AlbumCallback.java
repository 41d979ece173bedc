package unnamed;

import java.util.List;

/**
 * Passes the album images to the host through the outer listener's activity.
 */
public class AlbumCallback implements Runnable {
    public final AlbumPermissionListener3 outer;
    public final List images;

    public AlbumCallback(AlbumPermissionListener3 outer, List images) {
        this.outer = outer;
        this.images = images;
    }

    @Override
    public void run() {
        outer.listener.activity.operationImage(images);
    }
}
