package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

/**
 * A denial changes nothing: the callback returns without touching the owner.
 */
public class PermissionDeniedCallback implements PermissionHelper.OnPermissionDeniedListener {
    public final SheetItemClickListener owner;

    public PermissionDeniedCallback(SheetItemClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onPermissionDenied() {
        // Nothing to do when the permission is denied.
    }
}
