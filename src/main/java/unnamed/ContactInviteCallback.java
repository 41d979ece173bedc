package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.welcomenew.OnInviteListener;

/**
 * Answer of the invite confirmation in the contacts screen: on yes the picked user goes back in
 * the "user" extra with RESULT_OK and the screen closes; on no nothing happens.
 */
public class ContactInviteCallback implements OnInviteListener {
    public final ContactItemClickListener3 listener;
    public final UserComplete userComplete;

    public ContactInviteCallback(ContactItemClickListener3 listener, UserComplete userComplete) {
        this.listener = listener;
        this.userComplete = userComplete;
    }

    @Override
    public void onInvite(boolean success) {
        if (success) {
            Activity activity = listener.contactFragment.mActivity;
            activity.setResult(Activity.RESULT_OK, new Intent().putExtra("user", (android.os.Parcelable) userComplete));
            activity.finish();
        }
    }
}
