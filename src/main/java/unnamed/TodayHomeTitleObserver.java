/*
 * Sets the title bar's right action from the maker list. A non-null, non-empty list passes true to
 * TodayMenuClickListener; null or empty passes false. Nothing happens while the fragment has no
 * titleBar, and each call installs a new listener.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.MakerMyListBean;
import com.belnevia.solrifen.plus.ui.todaytao.today.TodayHomeListFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.List;

public class TodayHomeTitleObserver extends ApiErrorSubscriber<List<MakerMyListBean>> {
    public final TodayHomeListFragment fragment;

    public TodayHomeTitleObserver(final TodayHomeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNextDo(final List<MakerMyListBean> t) {
        final boolean showStartMaking = null != t && t.size() > 0;
        final TitleBar titleBar = fragment.titleBar;
        if (null == titleBar) {
            return;
        }
        titleBar.setRightActionClickListener(new TodayMenuClickListener(this, showStartMaking));
    }
}
