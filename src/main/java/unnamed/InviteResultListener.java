/*
 * Reacts to an invite decision. On true, it returns userComplete under the extra key "user" with
 * RESULT_OK to whatever started the fragment's activity, then finishes that activity. On false, it
 * does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.welcomenew.OnInviteListener;

public class InviteResultListener implements OnInviteListener {
    public final SearchItemClickListener searchItemClickListener;
    public final UserComplete userComplete;

    public InviteResultListener(SearchItemClickListener searchItemClickListener, UserComplete userComplete) {
        this.searchItemClickListener = searchItemClickListener;
        this.userComplete = userComplete;
    }

    @Override
    public void onInvite(boolean inviteSomeone) {
        if (inviteSomeone) {
            // The cast requires UserComplete to be Parcelable; otherwise a ClassCastException is
            // thrown here when true arrives.
            Intent intent = new Intent().putExtra("user", (android.os.Parcelable) userComplete);
            searchItemClickListener.fragment.mActivity.setResult(Activity.RESULT_OK, intent);
            searchItemClickListener.fragment.mActivity.finish();
        }
    }
}
