/*
 * Denied-permission listener for the school page edit screen; it holds the activity but does
 * nothing when permission is refused.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;

public class SchoolPageEditPermissionListener implements PermissionHelper.OnPermissionDeniedListener {
    public final SchoolPageEditActivity activity;

    public SchoolPageEditPermissionListener(SchoolPageEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPermissionDenied() {
    }
}
