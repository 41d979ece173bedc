package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class ReportIllegalClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final FreshDetailActivity activity;

    public ReportIllegalClickListener(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(int which) {
        // Every sheet item files the same report reason, because which is ignored.
        activity.sendReport("违法");
    }
}
