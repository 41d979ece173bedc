/*
 * An item view delegate for list items of type "common_tao". It claims those items, sizes each
 * cell against the screen width, and binds the image, title, price, seller and a click handler.
 * Cell width is two fifths of the screen; the first cell is made wider, and the rest narrower.
 * Clicks go to TaoItemClickListener, which receives this delegate and the bound item.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.TodayTao;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class TodayTaoDelegate implements ItemViewDelegate<TodayTao> {

    public Context context;
    public int itemWidth;
    public String url;

    public TodayTaoDelegate(Context context, String url) {
        this.url = url;
        this.context = context;
        // Computed once at construction. For a 1080 px screen this is 1080 * 2 / 5 = 432 px, with
        // integer division rounding down.
        itemWidth = (UIUtils.getScreenWidth() * 2) / 5;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_buy_today_item;
    }

    @Override
    public boolean isForViewType(TodayTao item, int position) {
        // Null items and every other item type are left to other delegates.
        if (item != null && TextUtils.equals(item.getItemtype(), "common_tao")) {
            return true;
        }
        return false;
    }

    @Override
    public void convert(ViewHolder holder, TodayTao tao, final int position) {
        // A null item leaves the view exactly as it was bound before.
        if (tao == null) {
            return;
        }
        LinearLayout itemView = holder.getView(R.id.common_tao_item);
        if (itemView != null) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();
            if (layoutParams != null) {
                // The first cell gets 20 dp of left padding and is 10 dp wider than itemWidth.
                // Later cells have no left padding and are 10 dp narrower. Every cell has 7 dp of
                // right padding.
                if (position == 0) {
                    itemView.setPadding(UIUtils.dip2px(20), 0, UIUtils.dip2px(7), 0);
                    layoutParams.width = itemWidth + UIUtils.dip2px(10);
                } else {
                    itemView.setPadding(0, 0, UIUtils.dip2px(7), 0);
                    layoutParams.width = itemWidth - UIUtils.dip2px(10);
                }
                // Setting the params again is what makes the changed width take effect.
                itemView.setLayoutParams(layoutParams);
            }
        }
        holder.setVisible(R.id.iv_video_play, !TextUtils.isEmpty(tao.getVideoUrl()));
        // Only the first of the comma-separated image URLs is loaded; a string with no comma is
        // used whole.
        String url = ImageLoader4.appendBigSuffix(tao.getImgUrls().split(",")[0]);
        holder.loadConsultImage(url, R.id.tao_img);
        holder.setText(R.id.tao_product_info, tao.getTitle());
        // Concatenating with an empty string turns the price into text, whatever its type.
        holder.setText(R.id.tao_product_price, tao.getPrice() + "");
        UserComplete baseUser = tao.getBaseUser();
        // Without a base user, the seller avatar and name are not set, so they keep what the view
        // showed before.
        if (baseUser != null) {
            holder.loadRoundImage(baseUser.getImg(), R.id.tao_seller,
                    baseUser.getUserRole(), baseUser.getGender());
            String sellerName = baseUser.getDisplayName();
            holder.setText(R.id.tao_seller_name, sellerName);
        }

        holder.setOnClickListener(R.id.common_tao_item, new TaoItemClickListener(this, tao));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
