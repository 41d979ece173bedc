/*
 * Sends both pull-to-refresh and load-more on the news list to the same fetch, getConsultList. It
 * tells them apart by setting isFresh to true or false just before the call.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.myuniversity.yiban.YibanNewsFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class YibanNewsRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {

    public final YibanNewsFragment owner;

    public YibanNewsRefreshListener(YibanNewsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        // 下拉刷新
        owner.isFresh = true;
        owner.getConsultList();
    }

    @Override
    public void onLoadMore() {
        // 上拉加载更多
        owner.isFresh = false;
        owner.getConsultList();
    }
}
