/*
 * Jumps the member list to the section for the letter touched on the side bar, using the first
 * character of the reported string.
 */
package unnamed;

import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.ui.rongcloud.rongcustom.CustomMemberMentionedActivity;

public class SideBarLetterListener implements SideBar.OnTouchingLetterChangedListener {
public final CustomMemberMentionedActivity activity;

	public SideBarLetterListener(CustomMemberMentionedActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onTouchingLetterChanged(String s) {
		// s must be non-empty, or charAt(0) throws.
		int position = activity.mAdapter.getPositionForSection(s.charAt(0));
		// A position of -1 means there is no such section, and the list stays where it is.
		if (position != -1) {
			activity.mListView.setSelection(position);
		}
	}

}
