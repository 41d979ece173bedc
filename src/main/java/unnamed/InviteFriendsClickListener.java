/*
 * Handles the title bar's right action on the new expand-apply fragment by starting a
 * ContainerActivity that hosts InviteFriendsFragment.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.expand.invitefriends.InviteFriendsFragment;
import com.belnevia.solrifen.plus.ui.expand.newexpandapply.NewExpandApplyFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class InviteFriendsClickListener implements TitleBar.RightActionClickListener {

    public final NewExpandApplyFragment applyFragment;

    public InviteFriendsClickListener(NewExpandApplyFragment fragment) {
        this.applyFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The intent is built with the context from getNotNullActivity, and the fragment starts
        // it, so the new screen opens on top of the fragment's activity.
        applyFragment.startActivity(ContainerActivity.getIntent(
                applyFragment.getNotNullActivity(), InviteFriendsFragment.class
        ));
    }
}
