package unnamed;

import android.view.View;

/**
 * Popup menu of the today home: closes the menu and opens my second-hand items.
 */
public class TodayMyTaoListClickListener implements View.OnClickListener {
    public final TodayMenuClickListener menuListener;

    public TodayMyTaoListClickListener(TodayMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(View v) {
        menuListener.titleObserver.fragment.popMenus.dissmiss();
        MampUrlRouter.openTaoMyList(menuListener.titleObserver.fragment.getActivity());
    }
}
