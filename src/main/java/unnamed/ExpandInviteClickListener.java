package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.ExpandUser;
import com.belnevia.solrifen.plus.ui.expand.invitefriends.adapter.InviteExpandUserAdapter;

/**
 * "+ 去邀请" on a friend who has not joined yet: sends that user an invitation.
 */
public class ExpandInviteClickListener implements View.OnClickListener {
    public final InviteExpandUserAdapter adapter;
    public final ExpandUser user;

    public ExpandInviteClickListener(InviteExpandUserAdapter adapter, ExpandUser user) {
        this.adapter = adapter;
        this.user = user;
    }

    @Override
    public void onClick(View v) {
        adapter.presenter.sendInvitation(user.getUserId());
    }
}
