/*
 * Permission-denied callback for a TeacherNotifyPhotoClickListener that takes no action, so a
 * refused permission is silently ignored.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;

public class NoOpPermissionDeniedListener2 implements PermissionHelper.OnPermissionDeniedListener {
    public final TeacherNotifyPhotoClickListener listener;

    public NoOpPermissionDeniedListener2(TeacherNotifyPhotoClickListener teacherNotifyPhotoClickListener) {
        this.listener = teacherNotifyPhotoClickListener;
    }

    @Override
    public void onPermissionDenied() {
    }
}
