/*
 * Action-sheet listener for the resume fragment. A tap on any item, whatever its index, starts
 * image picking with the fragment's activity.
 */
package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

public class ResumeSheetClickListener implements ActionSheetDialog.OnSheetItemClickListener {

	public final ResumeFragment fragment;


	public ResumeSheetClickListener(final ResumeFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(int which) {
		ImageFileHelper.pickImage(this.fragment.mActivity);
	}

}
