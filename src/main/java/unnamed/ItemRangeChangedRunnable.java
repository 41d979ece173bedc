/*
 * Sets the identity adapter's animation time to zero, then refreshes the adapter items from the
 * clicked position to the end of the identity list.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityFragment;

/**
 * 切换身份列表刷新
 */

public class ItemRangeChangedRunnable implements Runnable {

    public final IdentityItemWrapper wrapper;

    public ItemRangeChangedRunnable(IdentityItemWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        //切换身份后，不要执行任何动画
        wrapper.switchListener.fragment.mChangeIdentityAdapter.setAnimationTime(0);
        // The listener and fragment are read into locals, and both supply the range below.
        SwitchIdentityClickListener2 switchListener = wrapper.switchListener;
        SwitchIdentityFragment fragment = switchListener.fragment;
        // The count is the list size minus the start, e.g. 10 identities and position 3 refresh
        // items 3 to 9, seven in all.
        fragment.mChangeIdentityAdapter.notifyItemRangeChanged(switchListener.
                position, fragment.mIdentities.size() - wrapper.switchListener.position);
    }

}
