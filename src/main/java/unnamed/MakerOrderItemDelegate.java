/*
 * Binds one seller-side order to a list row: cover image, title, prices, quantity, buyer name and
 * a status badge. The badge color and background, and whether the confirm, refuse and contact
 * buttons show, depend on the order status. isForViewType accepts every item, so this delegate
 * claims all items of the list it serves. Each bind attaches new click listeners that capture this
 * delegate and the current order, so a recycled row acts on the order last bound to it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.model.SellerInfo;
import com.belnevia.solrifen.widget.recyclerview.base.ItemViewDelegate;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class MakerOrderItemDelegate implements ItemViewDelegate<MakerOrder> {

    /**
     * Not read inside this class. The click listeners receive this delegate and can reach it
     * because it is public.
     */
    public Context mContext;

    public MakerOrderItemDelegate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_maker_myorder_list_item;
    }

    @Override
    public boolean isForViewType(MakerOrder item, int position) {
        return true;
    }

    @Override
    public void convert(ViewHolder holder, MakerOrder makerOrder, int position) {
        // A null order leaves the row exactly as it was last bound, including its text and
        // listeners.
        if (makerOrder == null) {
            return;
        }

        ImageView cover = holder.getView(R.id.maker_order_cover);
        // Skipped when the holder finds no cover view in the layout.
        if (cover != null) {
            ImageLoader4.loadDpRoundedImage(makerOrder.getProductImg(), cover, 8);
        }

        holder.setText(R.id.maker_order_title, makerOrder.getProductTitle());
        holder.setText(R.id.maker_order_total_price, makerOrder.getTotalPrice());
        // The unit price gets a yuan prefix, and the quantity gets an X prefix. The total price is
        // shown as given.
        holder.setText(R.id.maker_order_price, "¥ " + makerOrder.getPrice());
        holder.setText(R.id.maker_order_num, "X" + makerOrder.getProductNum());

        // Pending shows all three buttons, pending-finish shows only contact, and finish and
        // closed show none. Any other status keeps the visibility and badge style left by the item
        // previously bound to this recycled row.
        if (TextUtils.equals(makerOrder.getStatus(), "SELLER_PEND")) {
            holder.setVisible(R.id.maker_order_sure, true);
            holder.setVisible(R.id.maker_order_refuse, true);
            holder.setVisible(R.id.contact_buyer, true);
            holder.setTextColor(R.id.maker_order_status, UIUtils.getColor(R.color.maker_pend_color));
            holder.setBackgroundRes(R.id.maker_order_status, R.drawable.shape_maker_pend);
        } else if (TextUtils.equals(makerOrder.getStatus(), "SELLER_PEND_FINISH")) {
            holder.setVisible(R.id.maker_order_sure, false);
            holder.setVisible(R.id.maker_order_refuse, false);
            holder.setVisible(R.id.contact_buyer, true);
            holder.setTextColor(R.id.maker_order_status, UIUtils.getColor(R.color.maker_pend_color));
            holder.setBackgroundRes(R.id.maker_order_status, R.drawable.shape_maker_pend);
        } else if (TextUtils.equals(makerOrder.getStatus(), "SELLER_FINISH")) {
            holder.setVisible(R.id.maker_order_sure, false);
            holder.setVisible(R.id.maker_order_refuse, false);
            holder.setVisible(R.id.contact_buyer, false);
            holder.setTextColor(R.id.maker_order_status, UIUtils.getColor(R.color.course_try));
            holder.setBackgroundRes(R.id.maker_order_status, R.drawable.shape_maker_finish);
        } else if (TextUtils.equals(makerOrder.getStatus(), "SELLER_CLOSED")) {
            holder.setVisible(R.id.maker_order_sure, false);
            holder.setVisible(R.id.maker_order_refuse, false);
            holder.setVisible(R.id.contact_buyer, false);
            holder.setTextColor(R.id.maker_order_status, UIUtils.getColor(R.color.page_month));
            holder.setBackgroundRes(R.id.maker_order_status, R.drawable.shape_maker_cancel);
        }

        // The text comes from the order's description field, not from the status code matched
        // above.
        holder.setText(R.id.maker_order_status, makerOrder.getStatusDescr());
        // Listeners are set even when the buttons are hidden.
        holder.setOnClickListener(R.id.maker_order_sure, new SoldItemDoneClickListener(this, makerOrder));
        holder.setOnClickListener(R.id.maker_order_refuse, new OrderDoneClickListener(this, makerOrder));

        holder.setText(R.id.contact_buyer, "联系买家");
        // Despite the variable's type and name, this holds the order's buyer.
        final SellerInfo sellerInfo = makerOrder.getBuyerInfo();
        // Without buyer info, the name line keeps whatever text the recycled row already had.
        if (sellerInfo != null) {
            holder.setText(R.id.maker_order_man_info, "买家：" + sellerInfo.getName());
        }

        holder.setOnClickListener(R.id.contact_buyer, new MakerOrderSoldClickListener(this, makerOrder));
    }

    @Override
    public boolean isDefault() {
        return false;
    }
}
