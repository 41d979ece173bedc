/*
 * Permission-denied callback that does nothing, for callers that need no reaction to a refusal.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public final class NoOpPermissionDeniedListener implements PermissionHelper.OnPermissionDeniedListener {
    @Override
    public void onPermissionDenied() {
    }
}
