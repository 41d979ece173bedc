/*
 * On a shop-list response, sets the title bar's right action to a menu listener that is told
 * whether the list had entries.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.MakerMyListBean;
import com.belnevia.solrifen.plus.ui.todaytao.today.TodayShopListFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.List;

public class ShopListSubscriber extends ApiErrorSubscriber<List<MakerMyListBean>> {

    public final TodayShopListFragment fragment;

    public ShopListSubscriber(TodayShopListFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onNextDo(List<MakerMyListBean> list) {
        // A null or empty list gives false; three shops give true.
        boolean isNeedShowMunu = list != null && list.size() > 0;
        TitleBar titleBar = this.fragment.titleBar;
        // If the fragment has no title bar, the response changes nothing.
        if (null == titleBar) {
            return;
        }
        titleBar.setRightActionClickListener(new ShopMenuClickListener(this, isNeedShowMunu));
    }
}
