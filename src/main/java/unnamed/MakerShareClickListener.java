/*
 * When the title bar's right action is tapped, shares the maker detail held by the fragment
 * through the fragment's current activity.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class MakerShareClickListener implements TitleBar.RightActionClickListener {

	public final MakerDetailFragment fragment;

	public MakerShareClickListener(MakerDetailFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * mMakerDetail is read at tap time, so the detail currently held is the one shared.
	 */
	@Override public void onClick(View v) {
		// 分享
		ShareUtils.shareMaker(fragment.getActivity(), fragment.mMakerDetail);
	}
}
