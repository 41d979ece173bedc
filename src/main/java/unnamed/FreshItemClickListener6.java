/*
 * Item-click handler for the school circle feed that opens a fresh item's detail page. It checks
 * login, maps the adapter position to the fragment's list, skips missing or local-image items,
 * records a click event and then navigates.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.classmate.SchoolCircleFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class FreshItemClickListener6 implements MultiItemTypeAdapter.OnItemClickListener {

    public final SchoolCircleFragment fragment;

    public FreshItemClickListener6(SchoolCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
        // Stops here when requireAuthOnTop returns true, before any list access.
        if (LoginV6Helper.requireAuthOnTop()) return;
        // Adapter positions include header rows, so they are shifted: with 2 headers, position 3
        // maps to list index 1.
        int index = pos - fragment.wrapper.getHeadersCount();
        // Clicks on a header, giving a negative index, or past the list end are ignored.
        if (index < 0 || index >= fragment.freshItemList.size()) return;
        FreshItem freshItem = fragment.freshItemList.get(index);
        if (freshItem == null){
            return;
        }

        // Locally flagged image items have no detail page to open, so they take no action.
        if(freshItem.isLocalImageFlag){
            return;
        }

        ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(), new ClickHomeClickEventProperty("新鲜事详情").toJsonObject());
        ActivityNavigator.openFreshDetail(fragment.mActivity, freshItem.freshId);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Returning false leaves long presses unconsumed.
        return false;
    }

}
