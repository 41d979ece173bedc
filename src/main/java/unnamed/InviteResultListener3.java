/*
 * Receives the outcome of an invite. On success it returns the chosen user to the previous screen
 * as the "user" extra with RESULT_OK and closes the search activity. On failure it does nothing,
 * so the screen stays open.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.welcomenew.OnInviteListener;

public class InviteResultListener3 implements OnInviteListener {

    public final SearchItemClickListener3 callback;
    public final UserComplete userComplete;

    public InviteResultListener3(SearchItemClickListener3 callback, UserComplete userComplete) {
        this.callback = callback;
        this.userComplete = userComplete;
    }


    @Override
    public void onInvite(boolean success) {
        if (success) {
            // The cast throws ClassCastException if UserComplete is not Parcelable.
            Intent data = new Intent().putExtra("user", (android.os.Parcelable) userComplete);
            callback.searchFragment.mActivity.setResult(Activity.RESULT_OK, data);
            callback.searchFragment.mActivity.finish();
        }
    }
}
