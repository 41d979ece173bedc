/*
 * Sheet-item listener that has the held FreshDetailActivity send a report with one fixed reason
 * label, whichever item index is clicked.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class SensitiveReportClickListener implements ActionSheetDialog.OnSheetItemClickListener {

	public final FreshDetailActivity activity;

	public SensitiveReportClickListener(FreshDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(int which) {
		activity.sendReport("政治敏感");
	}
}
