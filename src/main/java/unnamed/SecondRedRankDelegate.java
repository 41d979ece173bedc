package unnamed;

import android.content.Context;
import android.widget.ImageView;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.UserHotVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * Second place (rank 2) of the hot-list podium: the user's avatar and name.
 */
public class SecondRedRankDelegate implements ItemViewDelegate<UserHotVo> {

    public Context context;

    public SecondRedRankDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_second_red_list_item;
    }

    @Override
    public boolean isForViewType(UserHotVo hotVo, int i) {
        return hotVo != null && hotVo.getRank() == 2;
    }

    @Override
    public void convert(ViewHolder holder, UserHotVo hotVo, int i) {
        if (hotVo != null) {
            UserComplete userComplete = hotVo.getUser();
            if (userComplete != null) {
                ImageView imageView = (ImageView) holder.getView(R.id.second_red_head_rank_img);
                ImageLoader4.loadAvatarImage(userComplete.getImg(), imageView, userComplete.getUserRole());
                holder.setText(R.id.second_red_head_rank_name, userComplete.getDisplayName());
            } else {
                holder.setImageDrawable(R.id.second_red_head_rank_img, null);
                holder.setText(R.id.second_red_head_rank_name, "");
            }
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
