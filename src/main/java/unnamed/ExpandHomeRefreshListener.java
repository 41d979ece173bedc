package unnamed;

import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeFragment;
import com.belnevia.solrifen.utils.TwinklingRefreshWrapper;

/**
 * Pull-to-refresh listener for the expand home fragment that pages the imprint list; refresh does
 * nothing.
 */
public class ExpandHomeRefreshListener implements TwinklingRefreshWrapper.OnRefreshListener {
    public final ExpandHomeFragment fragment;

    public ExpandHomeRefreshListener(ExpandHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
        // The last loaded item's timeValue becomes the paging cursor; with an empty list the
        // previous timeValue is reused.
        if (!ListUtils.isEmpty(fragment.imprintList)) {
            fragment.timeValue = fragment.imprintList.get(fragment.imprintList.size() - 1).timeValue;
        }
        fragment.presnter.getMyImprintList(fragment.userId, fragment.timeValue);
    }
}
