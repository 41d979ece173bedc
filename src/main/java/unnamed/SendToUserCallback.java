package unnamed;

import android.app.Activity;

import com.belnevia.solrifen.plus.utils.ShareUtils;

/**
 * Result of sharing a resource to a user picked in the search screen: the screen closes with
 * RESULT_OK on success and RESULT_CANCELED on failure.
 */
public class SendToUserCallback implements ShareUtils.ShareResultListener {
    public final SearchItemClickListener2 listener;

    public SendToUserCallback(SearchItemClickListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void shareSuccess() {
        close(Activity.RESULT_OK);
    }

    @Override
    public void shareFail(String reason) {
        close(Activity.RESULT_CANCELED);
    }

    private void close(int resultCode) {
        Activity activity = listener.fragment.mActivity;
        activity.setResult(resultCode);
        activity.finish();
    }
}
