/*
 * Item click handler for a RewardListView. It looks up the tapped RewardUser and passes the user's
 * id and role, with the holder's context, to ActivityNavigator.openFreshByRole.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.RewardUser;
import com.belnevia.solrifen.spannable.RewardListView;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class RewardItemClickListener2 implements RewardListView.OnItemClickListener {
    public final ViewHolder holder;
    public final RewardListView rewardListView;

    public RewardItemClickListener2(ViewHolder holder, RewardListView rewardListView) {
        this.holder = holder;
        this.rewardListView = rewardListView;
    }

    // item点击事件
    @Override
    public void onClick(int position) {
        List<RewardUser> list = rewardListView.getDatas();
        if (!ListUtils.isEmpty(list)) {
            // position must be within the list's range or get throws; null entries are skipped
            // without navigating.
            RewardUser rewardUser = list.get(position);
            if (rewardUser == null) {
                return;
            }
            ActivityNavigator.openFreshByRole(holder.mContext, rewardUser.getId(), rewardUser.getUserRole());
        }
    }
}
