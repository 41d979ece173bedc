/*
 * Forwards pull-to-refresh and load-more gestures to the fragment. Both set its isFresh flag and
 * call getList, and only refresh resets pageNum to 1 so reloading starts from the first page.
 */
package unnamed;

import com.belnevia.solrifen.user.classmate.EasySightingFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

/**
 *
 * 上拉加载下拉刷新
 *
 */

public class EasySightingRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener{

    public final EasySightingFragment fragment;
    public EasySightingRefreshListener(EasySightingFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.isFresh = true;
        fragment.pageNum = 1;
        fragment.getList();
    }

    @Override
    public void onLoadMore() {
        fragment.isFresh = false;
        fragment.getList();
    }
}
