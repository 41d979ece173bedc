/*
 * Records on NewExpandApplyFragment whether the last pull gesture was a refresh or a load-more.
 * NetworkRefreshListener's base handling runs before the flag is set.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.expand.newexpandapply.NewExpandApplyFragment;

public class ExpandApplyRefreshListener extends NetworkRefreshListener {

    private final NewExpandApplyFragment fragment;

    public ExpandApplyRefreshListener(NewExpandApplyFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        // false marks a load-more, and onRefresh sets true. In both cases the flag is written
        // after the super call.
        fragment.isRefreshData = false;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        fragment.isRefreshData = true;
    }
}
