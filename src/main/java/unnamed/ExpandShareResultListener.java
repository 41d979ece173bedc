/*
 * Share-result callback that closes the fragment's activity, setting RESULT_CANCELED on failure or
 * RESULT_OK on success. Either way, it then applies the slide-out-to-bottom exit animation with no
 * enter animation; the failure text is not shown.
 */
package unnamed;

import android.app.Activity;

import com.kf5.sdk.R;
import com.belnevia.solrifen.plus.utils.ShareUtils;

public class ExpandShareResultListener implements ShareUtils.ShareResultListener {

    public final SearchItemClickListener listener;

    public ExpandShareResultListener(SearchItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void shareFail(String errorStr) {
        listener.fragment.mActivity.setResult(Activity.RESULT_CANCELED);
        listener.fragment.mActivity.finish();
        // The call comes right after finish so that this exit animation replaces the default one
        // for this closing.
        listener.fragment.mActivity.overridePendingTransition(0,R.anim.slide_out_to_bottom);
    }

    @Override
    public void shareSuccess() {
        listener.fragment.mActivity.setResult(Activity.RESULT_OK);
        listener.fragment.mActivity.finish();
        listener.fragment.mActivity.overridePendingTransition(0,R.anim.slide_out_to_bottom);
    }
}
