/*
 * Closes the owning activity when a share finishes, with RESULT_OK on success and RESULT_CANCELED
 * on failure, sliding it out to the bottom.
 */
package unnamed;

import android.app.Activity;

import com.kf5.sdk.R;
import com.belnevia.solrifen.plus.utils.ShareUtils;

public class ShareResultListenerImpl implements ShareUtils.ShareResultListener {

    public final ClassmateItemClickListener classmateItemClickListener;

    public ShareResultListenerImpl(ClassmateItemClickListener classmateItemClickListener) {
        this.classmateItemClickListener = classmateItemClickListener;
    }

    @Override
    public void shareSuccess() {
        // The result is set before finish so that it is delivered to the caller. The transition
        // override follows finish and uses 0 for the enter animation.
        classmateItemClickListener.owner.mActivity.setResult(Activity.RESULT_OK);
        classmateItemClickListener.owner.mActivity.finish();
        classmateItemClickListener.owner.mActivity.overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public void shareFail(String reason) {
        classmateItemClickListener.owner.mActivity.setResult(Activity.RESULT_CANCELED);
        classmateItemClickListener.owner.mActivity.finish();
        classmateItemClickListener.owner.mActivity.overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

}
