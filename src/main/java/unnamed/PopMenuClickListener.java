/*
 * On click, closes the fragment's popup menu and then opens the maker order list with the
 * fragment's activity, both reached through the subscriber.
 */
package unnamed;

import android.view.View;

public class PopMenuClickListener implements View.OnClickListener {
    public final ShopMenuClickListener listener;

    public PopMenuClickListener(ShopMenuClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        listener.subscriber.fragment.popMenus.dissmiss();
        MampUrlRouter.openMakerMyOrderList(listener.subscriber.fragment.getNotNullActivity());
    }
}
