package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

/**
 * Denial is ignored; no message or fallback is shown.
 */
public class PermissionDeniedListenerA implements PermissionHelper.OnPermissionDeniedListener
{
    public final CameraAction action;

    public PermissionDeniedListenerA(CameraAction action)
    {
        this.action = action;
    }

    @Override
    public void onPermissionDenied()
    {
        //do nothing
    }
}
