/*
 * Permission-denied listener held for a CameraSheetClickListener. Its callback is empty, so a
 * denial gets no reaction here.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class PermissionDeniedListenerA implements PermissionHelper.OnPermissionDeniedListener
{
    public final CameraSheetClickListener action;

    public PermissionDeniedListenerA(CameraSheetClickListener action)
    {
        this.action = action;
    }

    @Override
    public void onPermissionDenied()
    {
        //do nothing
    }
}
