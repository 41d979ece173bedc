package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.belnevia.solrifen.plus.ui.myuniversity.schoolnews.CommonNewsFragment;

/**
 * Pull-to-refresh and load-more of one school news channel: a refresh restarts from cursor 0,
 * load-more goes on from the last loaded item.
 */
public class CommonNewsRefreshCallback implements TwinklingRefreshWrapper.OnRefreshListener {
    public final CommonNewsFragment fragment;

    public CommonNewsRefreshCallback(CommonNewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        if (!ListUtils.isEmpty(fragment.freshItemList)) {
            FreshItem item = fragment.freshItemList.get(fragment.freshItemList.size() - 1);
            fragment.timeValue = item.timeValue;
        }
        fragment.isFresh = false;
        fragment.presenter.getNewsList(fragment.circleId, fragment.timeValue);
    }

    @Override
    public void onRefresh() {
        fragment.timeValue = 0L;
        fragment.isFresh = true;
        if (fragment.wrapper.footIsAdded(0)) {
            fragment.wrapper.removeFootView(0);
            fragment.wrapper.notifyDataSetChanged();
        }
        fragment.presenter.getNewsList(fragment.circleId, fragment.timeValue);
    }
}
