/*
 * Permission-denied callback tied to a feedback photo sheet listener; a denial triggers no action,
 * and the stored listener is not read here.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class PermissionDeniedHandler2 implements PermissionHelper.OnPermissionDeniedListener {
    public final FeedBackPhotoSheetListener sheetListener;

    public PermissionDeniedHandler2(FeedBackPhotoSheetListener sheetListener) {
        this.sheetListener = sheetListener;
    }

    @Override public void onPermissionDenied() {
    }
}
