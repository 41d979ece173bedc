/*
 * Drives paging for the tenant news list. Refresh resets the time cursor to 0 and reloads from the
 * start. Load-more continues from the time value of the last loaded item. Both request 10 items
 * through the fragment's presenter and record in isFresh which kind of load was started.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.ui.myuniversity.tenantnews.TenantNewsFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class TenantNewsRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final TenantNewsFragment fragment;
    
    public TenantNewsRefreshListener(TenantNewsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onLoadMore() {
        // If the list is empty, the existing timeValue is reused unchanged.
        if (!ListUtils.isEmpty(fragment.freshItemList)) {
            FreshItem item = fragment.freshItemList.get(fragment.freshItemList.size() - 1);
            fragment.timeValue = item.timeValue;
        }
        fragment.isFresh = false;
        fragment.presenter.getTenantRecommendList(fragment.timeValue, 10);
    }
    
    @Override
    public void onRefresh() {
        fragment.timeValue = 0L;
        fragment.isFresh = true;
        // Footer 0 is removed before reloading if present, and the wrapper is notified only when
        // something was actually removed.
        if (fragment.wrapper.footIsAdded(0)) {
            fragment.wrapper.removeFootView(0);
            fragment.wrapper.notifyDataSetChanged();
        }
        fragment.presenter.getTenantRecommendList(fragment.timeValue, 10);
    }
}
