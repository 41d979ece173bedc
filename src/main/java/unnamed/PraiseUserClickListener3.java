/*
 * Opens the profile page of a user tapped in a praise list. It reads the list's current data at
 * click time and chooses the page by the user's role.
 */
package unnamed;

import com.belnevia.solrifen.campus.mvp.model.bean.LikeUser;
import com.belnevia.solrifen.spannable.PraiseListView;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import java.util.List;

public class PraiseUserClickListener3 implements PraiseListView.OnItemClickListener {
    public final ViewHolder holder;
    public final PraiseListView praiseListView;

    public PraiseUserClickListener3(ViewHolder holder, PraiseListView praiseListView) {
        this.holder = holder;
        this.praiseListView = praiseListView;
    }

    @Override
    public void onClick(int position) {
        List<LikeUser> likeUsers = praiseListView.getDatas();
        // An empty list or a null entry ends the click without navigating.
        if (ListUtils.isEmpty(likeUsers)) return;
        LikeUser likeUser = likeUsers.get(position);
        if (likeUser == null) return;
        ActivityNavigator.openFreshByRole(holder.mContext, likeUser.id, likeUser.userRole);
    }
}
