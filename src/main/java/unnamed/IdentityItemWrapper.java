package unnamed;

import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;

/**
 * Result of deleting an identity that is not the current one (SwitchIdentityClickListener2): the
 * identity leaves the list and the rows after it are refreshed once the removal has shown.
 */
public class IdentityItemWrapper extends ApiErrorSubscriber<Object> {
    public final SwitchIdentityClickListener2 switchListener;

    public IdentityItemWrapper(SwitchIdentityClickListener2 switchListener) {
        this.switchListener = switchListener;
    }

    @Override
    public void onNextDo(Object o) {
        SwitchIdentityFragment fragment = switchListener.fragment;
        if (fragment.mIdentities == null || switchListener.position >= fragment.mIdentities.size()) {
            return;
        }
        fragment.mIdentities.remove(switchListener.position);
        fragment.mChangeIdentityAdapter.notifyItemRemoved(switchListener.position);
        fragment.rvUser.post(new ItemRangeChangedRunnable(this));
    }
}
