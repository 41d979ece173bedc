/*
 * Recycler item delegate for hot-user entries that are neither a "more" entry nor ranked (rank
 * equal to zero). It draws the user's avatar, chosen by role, and the display name into the shared
 * red-list item layout.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.UserHotVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class HotUserRankDelegate implements ItemViewDelegate<UserHotVo> {
    public Context context;

    public HotUserRankDelegate(Context context) {
        this.context = context;
    }

    @Override
    public boolean isForViewType(UserHotVo item, int position) {
        // Null items match no view type.
        if (item == null) {
            return false;
        }

        // Ranked entries, with any non-zero rank, and "more" entries are left to other delegates.
        return !item.isMore() && item.getRank() == 0;
    }

    @Override
    public void convert(ViewHolder holder, UserHotVo item, int position) {
        if (item != null) {
            UserComplete user = item.getUser();
            // A null user clears the avatar and name views.
            if (user != null) {
                ImageView iconView = (ImageView) holder.getView(R.id.red_head_icon);
                ImageLoader4.loadAvatarImage(user.getImg(), iconView, user.getUserRole());
                holder.setText(R.id.red_head_name, user.getDisplayName());
            } else {
                // Clearing is needed because a recycled holder would otherwise keep the previous
                // user's picture and name.
                holder.setImageDrawable(R.id.red_head_icon, null);
                holder.setText(R.id.red_head_name, "");
            }
        }
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_common_red_list_item;
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
