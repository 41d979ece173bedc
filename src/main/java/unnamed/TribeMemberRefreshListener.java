/*
 * Refresh listener for the tribe member list. Loading more asks the fragment for members, passing
 * the current list size; for example, 20 after twenty members are loaded. Pull to refresh does
 * nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.welcomenew.SeeAllTribeMemberFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

public class TribeMemberRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final SeeAllTribeMemberFragment fragment;

    public TribeMemberRefreshListener(SeeAllTribeMemberFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.getTribeMember(fragment.list.size());
    }

    @Override
    public void onRefresh() {

    }
}
