/*
 * Decides whether to explain a permission before it is requested again, using a flag, a message
 * and a cancel listener fixed at construction.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.widget.utils.permission.PermissionUtils;

public final class PermissionRationaleListener implements PermissionUtils.OnRationaleListener {
    public final boolean showRationale;
    public final String message;
    public final PermissionHelper.OnPermissionAgainCancelListener againCancelListener;

    public PermissionRationaleListener(boolean showRationale, String message,
                                       PermissionHelper.OnPermissionAgainCancelListener againCancelListener) {
        this.showRationale = showRationale;
        this.message = message;
        this.againCancelListener = againCancelListener;
    }

    @Override
    public void rationale(ShouldRequest shouldRequest) {
        // When the flag is set, the helper shows its rationale dialog with the stored message and
        // cancel listener. When it is false, this method neither shows a dialog nor touches
        // shouldRequest.
        if (showRationale) {
            PermissionHelper.showRationaleDialog(shouldRequest, message, againCancelListener);
        }
    }
}
