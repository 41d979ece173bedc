package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.plus.ui.myuniversity.cpdailynews.CpdailyNewsFragment;

/**
 * Pull-to-refresh and load-more of 今日校园资讯: a refresh restarts from cursor 0, load-more goes on
 * from the last loaded item, 10 items a page.
 */
public class CpdailyRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final CpdailyNewsFragment fragment;

    public CpdailyRefreshListener(CpdailyNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        if (!ListUtils.isEmpty(fragment.freshItemList)) {
            FreshItem item = fragment.freshItemList.get(fragment.freshItemList.size() - 1);
            fragment.timeValue = item.timeValue;
        }
        fragment.isFresh = false;
        fragment.presenter.getCpdailyRecommendList(fragment.timeValue, 10);
    }

    @Override
    public void onRefresh() {
        fragment.timeValue = 0L;
        fragment.isFresh = true;
        if (fragment.wrapper.footIsAdded(0)) {
            fragment.wrapper.removeFootView(0);
            fragment.wrapper.notifyDataSetChanged();
        }
        fragment.presenter.getCpdailyRecommendList(fragment.timeValue, 10);
    }
}
