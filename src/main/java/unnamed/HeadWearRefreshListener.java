/*
 * Connects the head-wear list's pull-to-refresh widget to its presenter. Only the load-more
 * gesture triggers a request.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.headwear.HeadWearFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class HeadWearRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {

    public final HeadWearFragment fragment;

    public HeadWearRefreshListener(HeadWearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // Passes the number of items already in the list, so the next request follows the rows
        // already shown.
        fragment.presenter.getTopknotList(21, fragment.list.size());
    }
}
