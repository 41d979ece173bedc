/*
 * Share-result listener that closes the teacher fragment's activity with a result code, OK on
 * success and CANCELED on failure, and slides it out to the bottom.
 */
package unnamed;

import android.app.Activity;

import com.kf5.sdk.R;
import com.belnevia.solrifen.plus.utils.ShareUtils;

public class ShareResultHandler implements ShareUtils.ShareResultListener {
    public final TeacherItemClickListener2 parent;

    public ShareResultHandler(TeacherItemClickListener2 mEvaluationDataAdapterClickListener) {
        this.parent = mEvaluationDataAdapterClickListener;
    }

    @Override
    public void shareFail(String msg) {
        // The result is set before finish so it reaches the caller.
        parent.teacherFragment.getActivity().setResult(Activity.RESULT_CANCELED);
        parent.teacherFragment.getActivity().finish();
        // Runs right after finish; 0 means no enter animation for the screen coming back into
        // view.
        parent.teacherFragment.getActivity().overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public void shareSuccess() {
        parent.teacherFragment.getActivity().setResult(Activity.RESULT_OK);
        parent.teacherFragment.getActivity().finish();
        parent.teacherFragment.getActivity().overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }
}
