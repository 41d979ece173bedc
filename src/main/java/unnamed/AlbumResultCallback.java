package unnamed;

import java.util.List;

/**
 * Runs when the album page closes: uploads the picked files as attachments of the notice.
 */
public class AlbumResultCallback implements Runnable {
    public final AlbumPermissionListener2 outer;
    public final List<String> files;

    public AlbumResultCallback(AlbumPermissionListener2 outer, List<String> files) {
        this.outer = outer;
        this.files = files;
    }

    @Override
    public void run() {
        outer.mListener.fragment.upLoadFiles(files);
    }
}
