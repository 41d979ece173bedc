/*
 * A denial callback for the media permission request; it keeps the sheet listener but takes no
 * action when permission is refused.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class EmptyPermissionDeniedListener5 implements PermissionHelper.OnPermissionDeniedListener {
     public final MediaPermissionSheetListener mediaPermissionSheetListener;

     public EmptyPermissionDeniedListener5(MediaPermissionSheetListener mediaPermissionSheetListener) {
          this.mediaPermissionSheetListener = mediaPermissionSheetListener;
     }

     /**
      * An empty body, so a refused request changes no state and shows nothing.
      */
     @Override
     public void onPermissionDenied() {
     }
}
