package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

/**
 * Report reason "病毒木马" in the report sheet: every item of the sheet sends this same reason.
 */
public class ReportVirusClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final TopicDetailFragment fragment;
    public final String freshId;

    public ReportVirusClickListener(TopicDetailFragment fragment, String freshId) {
        this.fragment = fragment;
        this.freshId = freshId;
    }

    @Override
    public void onClick(int which) {
        fragment.presenter.reportFresh(freshId, "病毒木马");
    }
}
