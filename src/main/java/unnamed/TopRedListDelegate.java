package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.UserHotVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class TopRedListDelegate implements ItemViewDelegate<UserHotVo> {

    public Context context;
    public TopRedListDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_top_red_list_item;
    }

    @Override
    public boolean isForViewType(UserHotVo contentBean, int position) {
        // A null item or any rank other than 1 is rejected; for example rank 2 returns false.
        return contentBean != null && contentBean.getRank() == 1;
    }

    @Override
    public void convert(ViewHolder holder, UserHotVo item, int position) {
        // A null item leaves the holder unchanged.
        if (item == null) {
            return;
        }
        UserComplete user = item.getUser();
        // Avatar and name are filled only when a user is present; otherwise the views are cleared.
        if (user != null) {
            ImageView headRank = holder.getView(R.id.red_head_rank_img);
            // The avatar is loaded straight into the ImageView, with the user's role passed along
            // to the loader.
            ImageLoader4.loadAvatarImage(user.getImg(), headRank, user.getUserRole());
            holder.setText(R.id.red_head_rank_name, user.getDisplayName());
        } else {
            ImageView headRank = holder.getView(R.id.red_head_rank_img);
            // Clearing matters because holders are reused; without it a recycled row would keep a
            // previous user's picture and name.
            headRank.setImageDrawable(null);
            holder.setText(R.id.red_head_rank_name, "");
        }
    }

    /**
     * Not a default delegate; it applies only when isForViewType matches.
     */
    @Override
    public boolean isDefault() {
        return false;
    }
}
