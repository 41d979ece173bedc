/*
 * Makes a rationale dialog button ask for the permission again when clicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.widget.utils.permission.PermissionUtils;

public final class PermissionRationaleClickListener2 implements View.OnClickListener {
    public final PermissionUtils.OnRationaleListener.ShouldRequest request;

    public PermissionRationaleClickListener2(PermissionUtils.OnRationaleListener.ShouldRequest request) {
        this.request = request;
    }

    @Override public void onClick(View v) {
        // Passing true tells the pending permission request to go ahead.
        request.again(true);
    }
}
