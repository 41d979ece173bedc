package unnamed;

import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Hands the refresh layout's pull-down and load-more events to the wrapper's OnRefreshListener.
 */
public class WrapperRefreshListener extends RefreshListenerAdapter {

    public final TwinklingRefreshWrapper wrapper;

    public WrapperRefreshListener(TwinklingRefreshWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        TwinklingRefreshWrapper.OnRefreshListener listener = TwinklingRefreshWrapper.getRefreshListener(wrapper);
        if (listener != null) {
            listener.onRefresh();
        }
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        TwinklingRefreshWrapper.OnRefreshListener listener = TwinklingRefreshWrapper.getRefreshListener(wrapper);
        if (listener != null) {
            listener.onLoadMore();
        }
    }
}
