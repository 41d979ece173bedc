/*
 * Opens the expanded home page for the user behind a tapped entry in a praise list. The list's
 * current data is read at click time, and the holder's context is used to navigate.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.LikeUser;
import com.belnevia.solrifen.spannable.PraiseListView;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class PraiseItemClickListener2 implements PraiseListView.OnItemClickListener {

    public final ViewHolder holder;
    public final PraiseListView praiseList;

    public PraiseItemClickListener2(ViewHolder holder, PraiseListView praiseList){
        this.holder = holder;
        this.praiseList = praiseList;
    }

    @Override
    public void onClick(int position) {
        List<LikeUser> likeUserList = praiseList.getDatas();
        // An empty list or a null entry at the tapped position ends the click without navigating.
        if (ListUtils.isEmpty(likeUserList)) {
            return;
        }

        LikeUser likeUser = likeUserList.get(position);
        if(likeUser == null){
            return;
        }

        MampUrlRouter.openExpandHome(holder.mContext, likeUser.userId, 2);
    }

}
