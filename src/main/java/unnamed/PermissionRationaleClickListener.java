/*
 * Click handler for turning down a permission rationale. It passes false to the pending
 * ShouldRequest's again method, then notifies the cancel listener.
 */
package unnamed;

import android.view.View;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.widget.utils.permission.PermissionUtils;

public final class PermissionRationaleClickListener implements View.OnClickListener {

    public final PermissionUtils.OnRationaleListener.ShouldRequest request;
    public final PermissionHelper.OnPermissionAgainCancelListener listener;

    public PermissionRationaleClickListener(PermissionUtils.OnRationaleListener.ShouldRequest request,
                                     PermissionHelper.OnPermissionAgainCancelListener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        request.again(false);
        // The cancel listener is optional; when it is null, only the request is answered.
        if (listener != null) {
            listener.onPermissionAgainCancel();
        }
    }
}
