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
        // Failure and success both close the activity. The result code tells the caller which one
        // happened.
        parent.owner.getActivity().setResult(Activity.RESULT_CANCELED);
        parent.owner.getActivity().finish();
        // Enter animation 0 means no animation for the screen below. The closing screen slides out
        // to the bottom.
        parent.owner.getActivity().overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }

    @Override
    public void shareSuccess() {
        parent.owner.getActivity().setResult(Activity.RESULT_OK);
        parent.owner.getActivity().finish();
        parent.owner.getActivity().overridePendingTransition(0, R.anim.slide_out_to_bottom);
    }
}
