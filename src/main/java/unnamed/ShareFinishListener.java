/*
 * Ends the search screen after a share attempt. Success sets RESULT_OK and failure sets
 * RESULT_CANCELED; in both cases the activity then finishes with a slide-out-to-bottom exit.
 */
package unnamed;

import static android.app.Activity.RESULT_CANCELED;
import static android.app.Activity.RESULT_OK;

import com.kf5.sdk.R;
import com.belnevia.solrifen.plus.utils.ShareUtils;

public class ShareFinishListener implements ShareUtils.ShareResultListener {
    public final SearchItemClickListener3 searchItem;

    public ShareFinishListener(SearchItemClickListener3 searchItem) {
        this.searchItem = searchItem;
    }

    @Override
    public void shareSuccess() {
        searchItem.searchFragment.mActivity.setResult(RESULT_OK);
        searchItem.searchFragment.mActivity.finish();
        // overridePendingTransition must come right after finish to take effect; the zero enter
        // animation means none.
        searchItem.searchFragment.mActivity.overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public void shareFail(String errorMessage) {
        searchItem.searchFragment.mActivity.setResult(RESULT_CANCELED);
        // The error message is not used.
        searchItem.searchFragment.mActivity.finish();
        searchItem.searchFragment.mActivity.overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }
}
