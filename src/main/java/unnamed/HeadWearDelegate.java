/*
 * Lays out one head-wear item in a grid of three columns. Each cell gets a computed width and
 * margins based on its position, and the border marks a selected item. Price, ownership and worn
 * state decide which info views are shown.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.module.basis.comm.publicclazz.TopknotVo;
import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class HeadWearDelegate implements ItemViewDelegate<TopknotVo> {
    /**
     * Width of one of three equal columns after three 20dp gaps are subtracted. For a 1080px
     * screen where 20dp is 60px, the width is (1080 - 180) / 3 = 300.
     */
    public int itemWidth = (UIUtils.getScreenWidth() - UIUtils.dip2px(20) * 3) / 3;

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_head_wear_item;
    }

    @Override
    public boolean isForViewType(TopknotVo item, int position) {
        // Every item uses this delegate.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, TopknotVo item, int position) {
        if (item == null) {
            return;
        }

        LinearLayout mRoot = holder.getView(R.id.item_view);
        if (mRoot != null) {
            // The cast assumes the root view's layout params are RecyclerView.LayoutParams, which
            // holds when the item is a direct child of a RecyclerView.
            ViewGroup.MarginLayoutParams mParams = (RecyclerView.LayoutParams) mRoot.getLayoutParams();
            if (mParams != null) {
                // Positions 0 to 2 form the first row, which has no top margin. Every later row
                // gets a 10dp gap above it.
                if (position >= 3) {
                    mParams.topMargin = UIUtils.dip2px(10);
                } else {
                    mParams.topMargin = 0;
                }

                // Columns 0 and 1 get a 10dp right margin and column 2 gets none. Position 4, for
                // example, is column 1 and gets the margin.
                int modPosition = position % 3;
                if (modPosition == 1 || modPosition == 0) {
                    mParams.rightMargin = UIUtils.dip2px(10);
                } else {
                    mParams.rightMargin = 0;
                }

                mParams.width = itemWidth;
                mRoot.setLayoutParams(mParams);
            }
        }

        // Any selected position above 0 gets the border drawable. Otherwise the background is
        // reset to white, which clears a border left over from a recycled view.
        if (item.getSelectedPosition() > 0) {
            holder.setBackground(R.id.item_view, UIUtils.getDrawable(R.drawable.shape_head_wear_border));
        } else {
            holder.setBackgroundColor(R.id.item_view, UIUtils.getColor(com.kf5.sdk.R.color.white));
        }

        holder.loadRoundImage(item.getBackgroundImg(), R.id.head_wear_bg, "", "");
        holder.displayImage(item.getIcon(), R.id.head_wear_img);

        holder.setText(R.id.head_wear_name, item.getName());

        // Worn takes priority over bought, and worn also shows the worn marker. Items that are
        // neither show the cost, converted to text, in the price area.
        if (item.isSwear()) {
            holder.setVisible(R.id.linear_head_wear_price, false);
            holder.setVisible(R.id.linear_head_wear_info, true);
            holder.setVisible(R.id.head_wear_get, true);
            holder.setVisible(R.id.head_wear_swear, true);
        } else if (item.isBought()) {
            holder.setVisible(R.id.linear_head_wear_price, false);
            holder.setVisible(R.id.linear_head_wear_info, true);
            holder.setVisible(R.id.head_wear_get, true);
            holder.setVisible(R.id.head_wear_swear, false);
        } else {
            holder.setVisible(R.id.linear_head_wear_price, true);
            holder.setVisible(R.id.linear_head_wear_info, false);
            holder.setText(R.id.head_wear_price, item.getCost() + "");
        }
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
