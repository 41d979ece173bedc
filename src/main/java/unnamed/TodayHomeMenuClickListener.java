/*
 * Menu item click handler that first closes the popup menu and then opens the maker list page from
 * the fragment's activity.
 */
package unnamed;

import android.view.View;

public class TodayHomeMenuClickListener implements View.OnClickListener {

    public final TodayMenuClickListener menuListener;

    public TodayHomeMenuClickListener(TodayMenuClickListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    public void onClick(View v) {
        menuListener.titleObserver.fragment.popMenus.dissmiss();
        MampUrlRouter.openMakerMyList(menuListener.titleObserver.fragment.getActivity());
    }
}
