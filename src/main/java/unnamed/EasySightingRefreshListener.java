package unnamed;

import com.belnevia.solrifen.user.classmate.EasySightingFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

/**
 *
 * 上拉加载下拉刷新
 *
 */

public class EasySightingRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener{

    public final EasySightingFragment t;
    public EasySightingRefreshListener(EasySightingFragment fragment){
        t = fragment;
    }

    @Override
    public void onRefresh() {
        // Refresh restarts from page 1. Load more leaves pageNum unchanged here.
        t.isFresh = true;
        t.pageNum = 1;
        t.getList();
    }

    @Override
    public void onLoadMore() {
        t.isFresh = false;
        t.getList();
    }
}
