/*
 * Permission-denied callback with an empty body, so a denial triggers nothing here.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public final class PermissionDeniedNoOp implements PermissionHelper.OnPermissionDeniedListener {
    @Override
    public void onPermissionDenied() {

    }
}
