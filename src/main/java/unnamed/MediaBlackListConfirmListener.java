package unnamed;

import android.view.View;

/**
 * Confirms adding the media account shown to the blacklist.
 */
public class MediaBlackListConfirmListener implements View.OnClickListener {
    public final JoinBlackClickListener owner;

    public MediaBlackListConfirmListener(JoinBlackClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.fragment.presenter.addBlackList(owner.fragment.mUserComplete.getId());
    }
}
