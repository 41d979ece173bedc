/*
 * After a successful invite, returns the chosen user to the screen that started the parent search
 * listener's activity and closes that activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.welcomenew.OnInviteListener;

/**
 * 邀请好友完成后需要的操作
 */
public class InviteResultListener2 implements OnInviteListener {
    public final SearchItemClickListener2 parent;
    public final UserComplete userComplete;

    public InviteResultListener2(SearchItemClickListener2 parent, UserComplete userComplete) {
        this.parent = parent;
        this.userComplete = userComplete;
    }

    @Override
    public void onInvite(boolean result) {
        // A false result sets no result and leaves the activity open.
        if (result) {
            // The user goes back as a Parcelable extra under "user" with RESULT_OK, so the
            // starting screen gets it in its activity result.
            parent.fragment.mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("user", (android.os.Parcelable) userComplete));
            parent.fragment.mActivity.finish();
        }
    }
}
