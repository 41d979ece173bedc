/*
 * Permission-denied listener held for a GalleryPermissionClickListener. Its callback is empty, so
 * a denial gets no reaction here.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class PermissionDeniedListenerB implements PermissionHelper.OnPermissionDeniedListener
{
    public final GalleryPermissionClickListener listener;

    public PermissionDeniedListenerB(GalleryPermissionClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onPermissionDenied()
    {

    }
}
