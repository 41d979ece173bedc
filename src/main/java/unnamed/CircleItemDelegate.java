package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.Circle;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

/**
 * Row of the circle list for every circle that is not a media entry: cover, name, member count and
 * the unread count (hidden at 0, "99+" above 99). A tap (CircleItemClickListener) opens the circle.
 */
public class CircleItemDelegate implements ItemViewDelegate<Circle> {
    public Context context;

    public CircleItemDelegate(Context context) {
        this.context = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.circle_grid_view_item;
    }

    @Override
    public boolean isForViewType(Circle item, int position) {
        return item != null && !TextUtils.equals(item.getItemType(), "media");
    }

    @Override
    public void convert(ViewHolder holder, final Circle circle, int position) {
        if (circle == null) return;
        ImageView cover = holder.getView(R.id.circle_cover_icon);
        ImageLoader4.loadConsultRoundImage(ImageLoader4.appendSmallSuffix(circle.icon), cover);
        holder.setText(R.id.circle_info, circle.userCount + "人已加入");
        holder.setText(R.id.circle_title, circle.name);
        if (circle.dynamic <= 0) {
            holder.setVisible(R.id.circle_num, false);
        } else {
            holder.setVisible(R.id.circle_num, true);
            holder.setText(R.id.circle_num, circle.dynamic > 99 ? "99+" : String.valueOf(circle.dynamic));
        }
        holder.getConvertView().setOnClickListener(new CircleItemClickListener(this, circle));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
