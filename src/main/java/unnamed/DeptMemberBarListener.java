/*
 * Handles title bar clicks for a DeptMemberFragment: the left button finishes the fragment's host
 * activity, and the right button does nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.department.DeptMemberFragment;
import com.belnevia.solrifen.plus.widget.OnBarClickListener;

public class DeptMemberBarListener implements OnBarClickListener {

	public final DeptMemberFragment fragment;

	public DeptMemberBarListener(DeptMemberFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onBarLeftClick() {
		fragment.getActivity().finish();
	}

	@Override
	public void onBarRightClick() {

	}
}
