/*
 * Handles delete and item taps in the identity-switch list. Both read the tapped IdentityV6 from
 * identityList by position and pass it to dialogs on the fragment. A tap on the signed-in user's
 * own identity does nothing. If the identity matches an upgradable school entry, the switch is
 * stopped. Otherwise the switch dialog opens, unless the fragment is in edit mode.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.IdentityV6;
import com.belnevia.solrifen.plus.model.SchoolNumBean;
import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;
import com.belnevia.solrifen.plus.ui.identity.adapter.ChangeIdentityAdapter;

import java.util.List;

public class IdentityClickListener implements ChangeIdentityAdapter.OnOptionClickListener {

	public final SwitchIdentityFragment fragment;
	/**
	 * This is a raw List, so each element is cast to IdentityV6 when read, and position must be a
	 * valid index.
	 */
	public final List identityList;


	public IdentityClickListener(final SwitchIdentityFragment fragment, final List identityList) {
		this.fragment = fragment;
		this.identityList = identityList;
	}

	@Override
	public void onClickDel(final View view, final int position) {
		this.fragment.showDelDialog((IdentityV6)this.identityList.get(position), position);
	}

	@Override
	public void onClickItem(final View view, final int position) {
		final IdentityV6 identityV6 = (IdentityV6)this.identityList.get(position);

		if (identityV6.getUserId().equals(SystemManager.getInstance().getUserId())) {
			return;
		}

		// Each school entry is matched to the identity by its mediaId.
		if (!ListUtils.isEmpty(this.fragment.schoolList)) {
			for (final SchoolNumBean schoolNumBean : this.fragment.schoolList) {
				if (TextUtils.equals(schoolNumBean.mediaId, identityV6.getUserId())) {
					if (schoolNumBean.canUpgrade) {
						if (TextUtils.equals(identityV6.getUserType(), "MEDIA")) {
							this.fragment.upgradeDialogTip(identityV6);
						}
						// Any upgradable match returns here, even when the type is not MEDIA. In
						// that case neither the upgrade tip nor the switch dialog is shown.
						return;
					}
				}
			}
		}

		if (!this.fragment.isEditing) {
			this.fragment.showSwitchDialog(identityV6);
		}
	}

}
