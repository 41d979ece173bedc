package unnamed;

import android.view.View;

/**
 * Popup menu of the today home: closes the menu and opens my maker orders (sold and bought).
 */
public class TodayHelperOrderClickListener implements View.OnClickListener {
    public final TodayMenuClickListener menuListener;

    public TodayHelperOrderClickListener(TodayMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(View v) {
        menuListener.titleObserver.fragment.popMenus.dissmiss();
        MampUrlRouter.openMakerMyOrderList(menuListener.titleObserver.fragment.getActivity());
    }
}
