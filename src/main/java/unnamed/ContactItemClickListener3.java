/*
 * Handles taps on a contact list row by taking the matching user from the fragment's list and
 * routing by the fragment's mode. It can share content to that user, confirm an invitation, return
 * the user as an @-mention result, or open the user's page by role. Sharing takes priority over
 * the @ mode, and outside both the tap navigates.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactFragment;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class ContactItemClickListener3 implements ItemClickAdapter.OnItemClickListener {
    public final ContactFragment contactFragment;

    public ContactItemClickListener3(ContactFragment contactFragment) {
        this.contactFragment = contactFragment;
    }


    @Override
    public void onItemClick(View view, int position) {
        // Skips taps whose position is past the end of the list, e.g. position 3 with 3 users does
        // nothing.
        if (contactFragment.mUserCompleteList.size() > 0 && position < contactFragment.mUserCompleteList.size()) {
            UserComplete userComplete = contactFragment.mUserCompleteList.get(position);

            if (contactFragment.mFreshCustomRes != null) {
                ShareUtils.sendToUser(contactFragment.mActivity, userComplete, contactFragment.mFreshCustomRes, new ContactShareCallback(this));
            } else if (contactFragment.mIsAtPeople) {

                if (contactFragment.mIsInvite) {
                    DialogUtils.showInviteConfirmDialog(contactFragment.mActivity, new ContactInviteCallback(this, userComplete));
                } else {

                    // Leader-protected users cannot be mentioned: the warning shows and the
                    // activity stays open.
                    if (userComplete.isLeaderProtect()) {
                        contactFragment.alertWarn(R.string.leader_cannot_at);
                        return;
                    }

                    // The chosen user goes back to the caller under the "user" extra, then the
                    // picker closes.
                    contactFragment.mActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("user", (android.os.Parcelable) userComplete));
                    contactFragment.mActivity.finish();
                }
            } else {
                ActivityNavigator.openFreshByRole(contactFragment.mActivity, userComplete.getId(), userComplete.getUserRole());
            }
        }
    }
}
