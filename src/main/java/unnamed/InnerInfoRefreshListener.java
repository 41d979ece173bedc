/*
 * On a pull-to-refresh, runs the parent listener's refresh and then asks the fragment's presenter
 * for database records. The page number is mInnerInfoList.size() / 20 with integer division, so
 * both 40 and 45 loaded items give page 2.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.innerinfo.InnerInfoFragment;

public class InnerInfoRefreshListener extends NetworkRefreshListener {

    public final InnerInfoFragment fragment;

    public InnerInfoRefreshListener(InnerInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);

        // load from db
        fragment.presenter.getInnerInfoFromDB(fragment.mInnerInfoList.size() / 20);
    }
}
