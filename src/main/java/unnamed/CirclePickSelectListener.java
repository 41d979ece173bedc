/*
 * Picker callback that stores the circle chosen on the publish screen, shows its name and
 * re-checks whether sending is allowed.
 */
package unnamed;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnevia.solrifen.user.activity.PublishActivity;
import com.belnevia.solrifen.user.bean.CirclePickBean;

public class CirclePickSelectListener implements OptionsPickerView.OnOptionsSelectListener {
	public final PublishActivity publishActivity;

	public CirclePickSelectListener(PublishActivity publishActivity) {
		this.publishActivity = publishActivity;
	}

	@Override
	public void onOptionsSelect(int options1, int option2, int options3) {
		// Only the first wheel index is used; an index at or past the list size is ignored and the
		// earlier choice stays.
		if (options1 < publishActivity.pickData.size()) {
			publishActivity.choosePickBean = publishActivity.pickData.get(options1);
			// A null list entry still replaces choosePickBean but leaves the label and the send
			// button untouched.
			if (publishActivity.choosePickBean != null) {
				publishActivity.chooseCircleName.setText(publishActivity.choosePickBean.getName());
				publishActivity.enableSendBtn();
			}
		}
	}
}
