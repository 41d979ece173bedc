/*
 * Handles a tap on a user in contact search, with the behaviour chosen by the fragment's mode
 * flags.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.contact.search.SearchFragment;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class SearchItemClickListener3 implements ItemClickAdapter.OnItemClickListener {
    public final SearchFragment searchFragment;

    public SearchItemClickListener3(SearchFragment fragment) {
        this.searchFragment = fragment;
    }

    @Override // com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter.OnItemClickListener
    public void onItemClick(View v, int position) {
        UserComplete user = this.searchFragment.mMediaVoList.get(position);
        // Sharing mode comes first: when mFreshCustomRes is set, the content is sent to the tapped
        // user whatever the at-people flags say.
        if (this.searchFragment.mFreshCustomRes != null) {
            ShareUtils.sendToUser(this.searchFragment.mActivity, user, this.searchFragment.mFreshCustomRes, new ShareFinishListener(this));
        } else if (this.searchFragment.mIsAtPeople) {
            // In at-people mode, invite flows ask for confirmation first, leader-protected users
            // get a warning and cannot be picked, and anyone else is returned to the caller as the
            // activity result before it finishes.
            if (this.searchFragment.mIsInvite) {
                DialogUtils.showInviteConfirmDialog(this.searchFragment.mActivity, new InviteResultListener3(this, user));
            } else if (user.isLeaderProtect()) {
                this.searchFragment.alertWarn(R.string.leader_cannot_at);
            } else {
                // The chosen user is returned under the "user" extra.
                this.searchFragment.mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("user", (android.os.Parcelable) user));
                this.searchFragment.mActivity.finish();
            }
        } else {
            // Outside both modes the tap opens the user's page, chosen by role.
            ActivityNavigator.openFreshByRole(this.searchFragment.mActivity, user.getId(), user.getUserRole());
        }
    }
}
