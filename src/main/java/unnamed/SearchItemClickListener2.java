/*
 * Decides what tapping a search result does from the fragment's mode flags. The three outcomes are
 * sharing custom content with the user, picking the user for an @ mention or an invite, or opening
 * the user's page by role. Callback objects receive this listener so they can reach the fragment.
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

public class SearchItemClickListener2 implements ItemClickAdapter.OnItemClickListener {
    public final SearchFragment fragment;

    public SearchItemClickListener2(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        final UserComplete user = fragment.mTeacherVoList.get(position);
        // Pending content to share (send to a friend) takes priority over the @ mode and invite
        // flags.
        if (fragment.mFreshCustomRes != null) { // 发送给朋友
            ShareUtils.sendToUser(fragment.mActivity, user, fragment.mFreshCustomRes, new SendToUserCallback(this));
        } else if (fragment.mIsAtPeople) {
            if (fragment.mIsInvite) {
                // In invite mode the user goes to a confirm dialog, and the result listener
                // handles the outcome.
                DialogUtils.showInviteConfirmDialog(fragment.mActivity, new InviteResultListener2(this, user));
            } else {
                // Protected leaders can't be @ mentioned, so a warning is shown and the screen
                // stays open.
                if (user.isLeaderProtect()) {
                    fragment.alertWarn(R.string.leader_cannot_at);
                    return;
                }
                // The picked user goes back to the caller as a Parcelable under the "user" extra,
                // and then the screen closes.
                fragment.mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("user", (android.os.Parcelable) user));
                fragment.mActivity.finish();
            }
        } else {
            // With no share content and no @ mode, the user's profile opens according to their
            // role.
            ActivityNavigator.openFreshByRole(fragment.mActivity, user.getId(), user.getUserRole());
        }
    }
}
