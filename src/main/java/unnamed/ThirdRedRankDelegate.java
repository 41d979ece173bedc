/*
 * List item delegate for the third-place entry in a popularity ranking. It claims entries with
 * rank exactly 3, then binds the user's avatar with their role and their display name into the
 * third-place layout.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.user.bean.UserHotVo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class ThirdRedRankDelegate implements ItemViewDelegate<UserHotVo> {

    public Context context;

    public ThirdRedRankDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_third_red_list_item;
    }

    @Override
    public boolean isForViewType(UserHotVo hotVo, int i) {
        // Only rank 3 matches. Ranks 1, 2 and 4 or more, and null entries, are left to other
        // delegates.
        return hotVo != null && hotVo.getRank() == 3;
    }

    @Override
    public void convert(ViewHolder holder, UserHotVo hotVo, int i) {
        // With a null entry nothing is bound; a null user clears the avatar and name.
        if (hotVo != null) {
            UserComplete userComplete = hotVo.getUser();
            if (userComplete != null) {
                // The view is cast to ImageView, so the layout must supply an ImageView under this
                // id.
                ImageView imageView = (ImageView) holder.getView(R.id.third_red_head_rank_img);
                ImageLoader4.loadAvatarImage(userComplete.getImg(), imageView, userComplete.getUserRole());
                holder.setText(R.id.third_red_head_rank_name, userComplete.getDisplayName());
            } else {
                // Clearing both views keeps a reused row from still showing a previous user's
                // avatar and name.
                holder.setImageDrawable(R.id.third_red_head_rank_img, null);
                holder.setText(R.id.third_red_head_rank_name, "");
            }
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
