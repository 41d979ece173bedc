/*
 * Turns a tap on a classmate row into an action chosen by the fragment's mode. It either shares
 * the fragment's resource with that user, picks the user for a mention (through an invite
 * confirmation or a returned result), or opens the user's profile page.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.contact.classmate.ClassmateFragment;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class ClassmateItemClickListener implements ItemClickAdapter.OnItemClickListener {
    public final ClassmateFragment owner;

    public ClassmateItemClickListener(ClassmateFragment owner) {

        this.owner = owner;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Taps on a position outside the current list are ignored.
        if (owner.mUserCompleteList.size() > 0 && position < owner.mUserCompleteList.size()) {
            UserComplete userComplete = owner.mUserCompleteList.get(position);
            //分享给好友
            if (owner. mFreshCustomRes != null) {
                ShareUtils.sendToUser(owner. mActivity, userComplete, owner. mFreshCustomRes, new ShareResultListenerImpl(this));
            } else {
                //选择联系人提醒
                if (owner. mIsAtPeople) {
                    if (owner. mIsInvite) {
                        DialogUtils.showInviteConfirmDialog(owner. mActivity, new InviteResultListener4(this, userComplete));
                    } else {
                        // Protected leaders can't be picked; a warning is shown and the activity
                        // stays open.
                        if (userComplete.isLeaderProtect()) {
                            owner.alertWarn(R.string.leader_cannot_at);
                            return;
                        }
                        Intent intent = new Intent();
                        // The picked user goes back to the calling activity as the Parcelable
                        // "user" extra with RESULT_OK.
                        intent.putExtra("user", (android.os.Parcelable) userComplete);
                        owner.mActivity.setResult(Activity.RESULT_OK, intent);
                        owner.mActivity.finish();
                    }
                } else {
                    //处理点击事件，打开联系人个人主页
                    ActivityNavigator.openFreshByRole(owner.mActivity, userComplete.getId(), userComplete.getUserRole());
                }
            }
        }

    }
}
