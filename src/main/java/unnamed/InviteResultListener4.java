/*
 * When the invite callback reports success, returns the chosen classmate to the previous screen
 * and closes the owner activity. The classmate goes in a RESULT_OK intent as the "user" extra. On
 * false it does nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.welcomenew.OnInviteListener;

public class InviteResultListener4 implements OnInviteListener {
    public final ClassmateItemClickListener classmateItemClickListener;
    public final UserComplete userComplete;

    public InviteResultListener4(ClassmateItemClickListener classmateItemClickListener, UserComplete userComplete) {

        this.classmateItemClickListener = classmateItemClickListener;
        this.userComplete = userComplete;
    }

    @Override
    public void onInvite(boolean isInvited) {
        if (isInvited) {
            // UserComplete is cast to Parcelable, so it must implement Parcelable or the cast
            // throws ClassCastException.
            classmateItemClickListener.owner.mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("user", (android.os.Parcelable) userComplete));
            classmateItemClickListener.owner.mActivity.finish();
        }
    }
}
