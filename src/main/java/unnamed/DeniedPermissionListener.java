package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class DeniedPermissionListener implements PermissionHelper.OnPermissionDeniedListener {

    public final PhotoSheetClickListener this$1;

    public DeniedPermissionListener(PhotoSheetClickListener photosheetclicklistener) {
        this$1 = photosheetclicklistener;
    }

    /**
     * A denied permission gets no reaction from this listener.
     */
    @Override
    public void onPermissionDenied() {
    }
}
