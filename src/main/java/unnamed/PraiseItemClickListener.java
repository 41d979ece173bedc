/*
 * Opens the profile of a user tapped in a like list. It reads the list's current data at click
 * time, not data captured at construction.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.LikeUser;
import com.belnevia.solrifen.spannable.PraiseListView;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class PraiseItemClickListener implements PraiseListView.OnItemClickListener  {

    private final ViewHolder holder;
    private final PraiseListView listView;

    public PraiseItemClickListener(ViewHolder holder, PraiseListView praiseListView) {
        this.holder = holder;
        this.listView = praiseListView;
    }

    @Override
    public void onClick(int position) {
        List<LikeUser> datas = listView.getDatas();
        // An empty list or a null entry does nothing. position is not range-checked, so it must
        // lie within the list.
        if (!ListUtils.isEmpty(datas)) {
            LikeUser likeUser = datas.get(position);
            if(likeUser == null) {
                return;
            }
            ActivityNavigator.openFreshByRole(holder.mContext, likeUser.id, likeUser.userRole);
        }
    }

}
