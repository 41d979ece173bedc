/*
 * Decides what tapping a search result does, based on the mode the search fragment was opened in.
 * The checks run in this order. With a pending share resource, the user becomes the share target.
 * Outside at-people mode, the user's profile opens by role. In invite mode, a confirm dialog
 * appears. Otherwise the user is returned to the calling activity.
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

public class SearchItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final SearchFragment fragment;

    public SearchItemClickListener(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        UserComplete userComplete = fragment.mStudentVoList.get(position);
        // A share resource takes priority over every mode flag.
        if (fragment.mFreshCustomRes != null) {
            ShareUtils.sendToUser(fragment.mActivity, userComplete, fragment.mFreshCustomRes, new ExpandShareResultListener(this));
        } else if (!fragment.mIsAtPeople) {
            ActivityNavigator.openFreshByRole(fragment.mActivity, userComplete.getId(), userComplete.getUserRole());
        } else if (fragment.mIsInvite) {
            DialogUtils.showInviteConfirmDialog(fragment.mActivity, new InviteResultListener(this, userComplete));
        } else {
            // Leader-protected users are refused with a warning, and the screen stays open.
            if (userComplete.isLeaderProtect()) {
                fragment.alertWarn(R.string.leader_cannot_at);
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("user", (android.os.Parcelable) userComplete);
            // The chosen user goes back to the caller under the "user" extra.
            fragment.mActivity.setResult(Activity.RESULT_OK, intent);
            fragment.mActivity.finish();
        }
    }
}
