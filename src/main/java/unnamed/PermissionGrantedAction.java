/*
 * Runs after permission is granted and starts picking an image from the parent listener's
 * activity.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class PermissionGrantedAction implements PermissionHelper.OnPermissionGrantedListener {
    public final AlbumPickClickListener parent;

    public PermissionGrantedAction(AlbumPickClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPermissionGranted() {
        ImageFileHelper.pickImage(parent.activity);
    }
}
