package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.welcomenew.OnInviteListener;

/**
 * Answer of the invite confirmation in the search screen: on yes the picked user goes back in the
 * "user" extra with RESULT_OK and the screen closes; on no nothing happens.
 */
public class InviteConfirmListener implements OnInviteListener {
    public final SearchItemClickListener2 listener;
    public final UserComplete user;

    public InviteConfirmListener(SearchItemClickListener2 listener, UserComplete user) {
        this.listener = listener;
        this.user = user;
    }

    @Override
    public void onInvite(boolean success) {
        if (success) {
            Activity activity = listener.fragment.mActivity;
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("user", (android.os.Parcelable) user));
            activity.finish();
        }
    }
}
