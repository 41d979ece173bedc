/*
 * An action sheet handler for the post detail screen that asks the activity's presenter to collect
 * the shown post, passing position 0, its id and the toggle DO.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.activity.FreshDetailActivity;

public class CollectSheetClickListener3 implements ActionSheetDialog.OnSheetItemClickListener {

	public final FreshDetailActivity freshDetailActivity ;

	public CollectSheetClickListener3(FreshDetailActivity freshDetailActivity) {
		this.freshDetailActivity = freshDetailActivity;
	}

	@Override
	public void onClick(int which) {
		freshDetailActivity.presenter.getCollect(0, freshDetailActivity.freshItem.freshId, "DO");
		}
	}
