/*
 * Pull-to-refresh listener for the expand relation fragment: refresh does nothing and load-more
 * asks the fragment for the next page.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.expand.relation.ExpandRelationFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class ExpandRelationRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final ExpandRelationFragment fragment;

    public ExpandRelationRefreshListener(ExpandRelationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {   //加载更多
        fragment.getExpandMoreRelationList();
    }
}
