/*
 * Item click handler for the classmate recommendation list. It maps the adapter position past the
 * header rows to an entry in the fragment's item list, records a click event and opens that item's
 * detail screen. Long clicks are not handled.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.classmate.ClassmateRecommendFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class ClassmateRecommendItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {

    public final ClassmateRecommendFragment fragment;

    public ClassmateRecommendItemClickListener(ClassmateRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        if(LoginV6Helper.requireAuthOnTop()) {
            return;
        }
        // Adapter positions count header rows, so subtracting the header count gives the list
        // index. With 2 headers, position 5 maps to item 3, and positions 0 and 1 map below zero.
        int pos = position - fragment.wrapper.getHeadersCount();
        // Clicks on header rows or past the end of the list fall outside this range and are
        // ignored.
        if (pos >= 0 && pos < fragment.freshItemList.size()) {
            FreshItem object = fragment.freshItemList.get(pos);
            if (null!=object) {
                if (object.isLocalImageFlag){
                    return ;
                }
                ShenCeHelper.track(ShenCeEvent.CLICK_CIRCLE.getActionName(),
                        new ClickHomeClickEventProperty("新鲜事详情").toJsonObject());
                ActivityNavigator.openFreshDetail(fragment.mActivity, object.freshId);
            }
        }
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
