package unnamed;

import java.util.List;

/**
 * Runs when the album page closes: hands the picked image paths to the publish fragment.
 */
public class AlbumSelectCallback implements Runnable {
    public final PermissionGrantedCallback outer;
    public final List images;

    public AlbumSelectCallback(PermissionGrantedCallback outer, List images) {
        this.outer = outer;
        this.images = images;
    }

    @Override
    public void run() {
        outer.sheetListener.fragment.operationImage(images);
    }
}
