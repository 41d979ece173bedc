/*
 * Adapts PermissionUtils' result callback to PermissionHelper's optional granted and denied
 * listeners, optionally showing a go-to-settings dialog with the given message.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.widget.utils.permission.PermissionUtils;

import java.util.List;

public final class PermissionResultCallback implements PermissionUtils.FullCallback {

    public final PermissionHelper.OnPermissionGrantedListener     grantedListener;
    public final boolean                                          showSettingsHint;
    public final String                                           message;
    public final PermissionHelper.OnPermissionDeniedListener      deniedListener;

    public PermissionResultCallback(PermissionHelper.OnPermissionGrantedListener grantedListener, boolean showSettingsHint, String message,
            PermissionHelper.OnPermissionDeniedListener deniedListener) {
        this.grantedListener = grantedListener;
        this.showSettingsHint = showSettingsHint;
        this.message = message;
        this.deniedListener = deniedListener;
    }

    @Override
    public void onDenied(List<String> deniedForever, List<String> denied) {
        // The settings hint needs both a permanently denied permission and showSettingsHint; a
        // temporary denial alone shows no dialog but still reaches the denied listener.
        if (!deniedForever.isEmpty() && showSettingsHint) {
            PermissionHelper.showGoSettingsDialog(message);
        }
        // The denied listener runs after the hint, whether or not the hint was shown; a null
        // listener is skipped.
        if (deniedListener != null) {
            deniedListener.onPermissionDenied();
        }
    }

    @Override
    public void onGranted(List<String> permissionsGranted) {
        // With no granted listener a grant does nothing.
        if (grantedListener != null) {
            grantedListener.onPermissionGranted();
        }
    }
}
