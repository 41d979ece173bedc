package unnamed;

import android.graphics.Color;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.bean.UserHotVo;

/**
 * Shows a hot-list row as liked at once after the tap, while the request runs: red icon and the
 * count plus one. The row's data changes only when the like succeeds (showLike).
 */
public class RedListLikeStateUpdater implements Runnable {
    public final RedListLikeClickListener listener;

    public RedListLikeStateUpdater(RedListLikeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        UserHotVo vo = listener.userHotVo;
        listener.holder.setText(R.id.rank_praise_time, "" + (vo.getLikeNum() + 1));
        listener.holder.setImageResource(R.id.red_list_praise_img, R.drawable.consult_red_praised);
        listener.holder.setTextColor(R.id.rank_praise_time, Color.RED);
    }
}
