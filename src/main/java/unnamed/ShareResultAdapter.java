/*
 * Closes the hosting activity when sharing finishes, reaching it through the search item
 * listener's fragment. Failure sets RESULT_CANCELED and success sets RESULT_OK, and both then exit
 * with a slide-out-to-bottom animation.
 */
package unnamed;

import android.app.Activity;

import com.kf5.sdk.R;
import com.belnevia.solrifen.plus.utils.ShareUtils;

public class ShareResultAdapter implements ShareUtils.ShareResultListener {
    public final SearchItemClickListener2 searchItemListener;

    public ShareResultAdapter(SearchItemClickListener2 searchItemListener) {
        this.searchItemListener = searchItemListener;
    }

    @Override
    public void shareFail(String msg) {
        // setResult has to come before finish, or the caller would not receive this code.
        searchItemListener.fragment.mActivity.setResult(Activity.RESULT_CANCELED);
        searchItemListener.fragment.mActivity.finish();
        // An enter animation of 0 means the screen underneath appears without one.
        searchItemListener.fragment.mActivity.overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public void shareSuccess() {
        searchItemListener.fragment.mActivity.setResult(Activity.RESULT_OK);
        searchItemListener.fragment.mActivity.finish();
        searchItemListener.fragment.mActivity.overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }
}
