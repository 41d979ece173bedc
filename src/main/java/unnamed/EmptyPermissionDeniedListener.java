/*
 * Permission-denied listener that does nothing, so a denial produces no action here. It keeps the
 * AlbumPickClickListener it was built for.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class EmptyPermissionDeniedListener implements PermissionHelper.OnPermissionDeniedListener {
    public final AlbumPickClickListener parent;

    public EmptyPermissionDeniedListener(final AlbumPickClickListener albumPickClickListener) {
        this.parent = albumPickClickListener;
    }

    @Override
    public void onPermissionDenied() {
    }
}
