/*
 * Handles a tap on a row of the teacher list and picks one action from the fragment's state. It
 * either sends pending content to the tapped user, picks that user in "at" or invite mode, or
 * opens the user's page by role.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.contact.teacher.TeacherFragment;
import com.belnevia.solrifen.plus.utils.ShareUtils;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class TeacherItemClickListener2 implements ItemClickAdapter.OnItemClickListener {
    public final TeacherFragment teacherFragment;

    public TeacherItemClickListener2(TeacherFragment teacherFragment) {
        this.teacherFragment = teacherFragment;
    }

    @Override // com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter.OnItemClickListener
    public void onItemClick(View view, int i) {
        // i indexes mTeacherVoList directly, so it must be a valid position in that list or get
        // throws.
        UserComplete userComplete = this.teacherFragment.mTeacherVoList.get(i);
        TeacherFragment teacherFragment = this.teacherFragment;
        // Order matters: pending mFreshCustomRes takes priority over mIsAtPeople, which takes
        // priority over opening the page.
        if (teacherFragment.mFreshCustomRes != null) {
            ShareUtils.sendToUser(teacherFragment.getActivity(), userComplete, this.teacherFragment.mFreshCustomRes, new ShareResultHandler(this));
        } else if (teacherFragment.mIsAtPeople) {
            TeacherFragment teacherFragment2 = this.teacherFragment;
            if (teacherFragment2.mIsInvite) {
                // In invite mode a confirm dialog is shown, and its InviteClickListener receives
                // the tapped user.
                DialogUtils.showInviteConfirmDialog(teacherFragment2.mActivity, new InviteClickListener(this, userComplete));
            } else if (userComplete.isLeaderProtect()) {
                // A leader-protected user cannot be picked. A warning string is shown and the
                // screen stays open.
                this.teacherFragment.alertWarn(R.string.leader_cannot_at);
            } else {
                // The picked user goes back under the key "user" and the screen closes.
                this.teacherFragment.getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("user", (android.os.Parcelable) userComplete));
                this.teacherFragment.getActivity().finish();
            }
        } else {
            // When neither sharing nor picking applies, this opens the page for the user's id and
            // role.
            ActivityNavigator.openFreshByRole(teacherFragment.mActivity, userComplete.getId(), userComplete.getUserRole());
        }
    }
}
