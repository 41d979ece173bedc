package unnamed;

import android.app.Activity;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.utils.ShareUtils;

/**
 * Result of sharing a resource to a contact picked in the contacts screen: the screen closes with
 * RESULT_OK on success and RESULT_CANCELED on failure, sliding out to the bottom.
 */
public class ContactShareCallback implements ShareUtils.ShareResultListener {
    public final ContactItemClickListener3 listener;

    public ContactShareCallback(ContactItemClickListener3 listener) {
        this.listener = listener;
    }

    @Override
    public void shareSuccess() {
        close(Activity.RESULT_OK);
    }

    @Override
    public void shareFail(String errorStr) {
        close(Activity.RESULT_CANCELED);
    }

    public final void close(int resultCode) {
        Activity activity = listener.contactFragment.mActivity;
        activity.setResult(resultCode);
        activity.finish();
        activity.overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }
}
