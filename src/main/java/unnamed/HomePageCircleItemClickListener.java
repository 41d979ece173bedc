/*
 * Opens the detail screen for a tapped item in the home page circle list, once a login check
 * passes. Adapter positions count header rows, so the header count is subtracted before
 * freshItemList is indexed. Long clicks are not consumed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.homepage.circle.HomePageCircleFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class HomePageCircleItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final HomePageCircleFragment fragment;

    public HomePageCircleItemClickListener(HomePageCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        // When requireAuthOnTop returns true, the tap ends here without any navigation.
        if (LoginV6Helper.requireAuthOnTop()) {
            return;
        }
        // Example: with 1 header, adapter position 3 maps to list index 2. Tapping the header
        // gives -1, and positions past the end of the list are skipped by the range check.
        int realPosition = position - fragment.headerAndFooterWrapper.getHeadersCount();
        if (realPosition >= 0 && realPosition < fragment.freshItemList.size()) {
            final FreshItem item = fragment.freshItemList.get(realPosition);
            if (null != item) {
                ActivityNavigator.openFreshDetail(fragment.mActivity, item.freshId);
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves the long click unhandled.
        return false;
    }
}
