/*
 * Opens the app settings screen through PermissionUtils whenever the view is clicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.widget.utils.permission.PermissionUtils;

public final class PermissionClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        PermissionUtils.openAppSettings();
    }
}
