package unnamed;

import com.belnevia.solrifen.user.activity.FocusActivity;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

/**
 * Paging of the follow list: pull-to-refresh is off, and loading more fetches the next page.
 */
public class RefreshListener2 implements TwinklingRefreshWrapper.OnRefreshListener {
    public final FocusActivity activity;

    public RefreshListener2(FocusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        activity.getFocusList();
    }
}
