package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.welcomenew.OnInviteListener;

/**
 * Answer of the invite confirmation in the staff list: on yes the picked user goes back in the
 * "user" extra with RESULT_OK and the screen closes; on no nothing happens.
 */
public class InviteClickListener implements OnInviteListener {
    public final TeacherItemClickListener2 listener;
    public final UserComplete userComplete;

    public InviteClickListener(TeacherItemClickListener2 listener, UserComplete userComplete) {
        this.listener = listener;
        this.userComplete = userComplete;
    }

    @Override
    public void onInvite(boolean invited) {
        if (invited) {
            Activity activity = listener.teacherFragment.mActivity;
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("user", (android.os.Parcelable) userComplete));
            activity.finish();
        }
    }
}
