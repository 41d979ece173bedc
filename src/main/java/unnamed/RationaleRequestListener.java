/*
 * Passes the user's answer to a permission rationale back to PermissionUtils, which either shows
 * the permission request again or reports the result as it stands.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionUtils;

public class RationaleRequestListener implements PermissionUtils.OnRationaleListener.ShouldRequest {

	public final PermissionUtils permissionUtils;
	public RationaleRequestListener(PermissionUtils permissionUtils) {
		this.permissionUtils = permissionUtils;
	}
	@Override
    public void again(boolean again)
    {
        // True asks again through the permission activity; false skips a new request and
        // dispatches the result.
        if (again)
        {
        	PermissionUtils.startPermissionActivityFor(permissionUtils);
        }
        else
        {
            PermissionUtils.dispatchResultFor(permissionUtils);
        }
    }
}
