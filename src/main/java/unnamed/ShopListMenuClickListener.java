/*
 * Menu click handler that dismisses the fragment's popup menu and then opens the maker publish
 * page from that fragment's activity. The fragment is reached through the parent listener's
 * subscriber.
 */
package unnamed;

import android.view.View;

public class ShopListMenuClickListener implements View.OnClickListener {
    private final ShopMenuClickListener parent;

    public ShopListMenuClickListener(ShopMenuClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.subscriber.fragment.popMenus.dissmiss();
        MampUrlRouter.openMakerPublish(parent.subscriber.fragment.getActivity());
    }
}
