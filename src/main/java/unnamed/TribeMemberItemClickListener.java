/*
 * Item listener for the tribe member list: a tap opens the tapped member's page chosen by that
 * member's role, and long presses are not consumed.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.plus.model.TribeUserVo;
import com.belnevia.solrifen.plus.ui.welcomenew.SeeAllTribeMemberFragment;
import com.belnevia.solrifen.widget.recyclerview.MultiItemTypeAdapter;

public class TribeMemberItemClickListener implements MultiItemTypeAdapter.OnItemClickListener {
    public final SeeAllTribeMemberFragment fragment;

    public TribeMemberItemClickListener(SeeAllTribeMemberFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

        // Guards against stale positions, such as -1 for a holder no longer bound, or an index
        // past a list that shrank after the tap.
        if (position < 0 || position >= fragment.list.size()) return;
        TribeUserVo vo = fragment.list.get(position);
        if (vo != null) {
            ActivityNavigator.openFreshByRole(fragment.mActivity, vo.id, vo.userRole);
        }

    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
    }
}
