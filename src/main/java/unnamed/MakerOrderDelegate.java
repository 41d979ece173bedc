/*
 * Renders one maker order row in a multi-type recycler list. It accepts every MakerOrder item,
 * binds the cover, title, prices, quantity and seller name, then styles the status badge and
 * toggles the action buttons according to the order status string. The click listeners for the row
 * and for the confirm, refuse, contact and comment buttons are each built with this delegate and
 * the bound order.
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

public class MakerOrderDelegate implements ItemViewDelegate<MakerOrder> {
    public Context mContext;
    public MakerOrderDelegate(Context context) {
        mContext = context;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.layout_maker_myorder_list_item;
    }

    @Override
    public boolean isForViewType(MakerOrder item, int position) {
        // Matches every item at every position, so this delegate takes all MakerOrder rows it is
        // registered for.
        return true;
    }

    @Override
    public void convert(ViewHolder holder, final MakerOrder order, int position) {
        // A null order returns at once, so the reused row keeps whatever it showed before.
        if (order == null){
            return;
        }
        ImageView view = holder.getView(R.id.maker_order_cover);
        if (view != null){
            // Loads a small rounded cover image, passing 8 as the rounding argument; this is
            // skipped when the layout has no cover view.
            ImageLoader4.loadRoundedTsmallImage(order.getProductImg(), view, 8);
        }
        holder.setText(R.id.maker_order_title, order.getProductTitle());
        holder.setText(R.id.maker_order_total_price, order.getTotalPrice());
        // The unit price gets a currency prefix and the quantity an X prefix, so a price of 12.5
        // and a count of 2 show as "¥ 12.5" and "X2"; the total price is shown as returned.
        holder.setText(R.id.maker_order_price, "¥ " + order.getPrice());
        holder.setText(R.id.maker_order_num, "X" + order.getProductNum());

        // Pending and trading orders look the same: confirm, refuse and comment are hidden,
        // contact is shown, and the badge uses the pending colours.
        if (TextUtils.equals(order.getStatus(), "BUYER_PEND")) {
            holder.setVisible(R.id.maker_order_sure, false);
            holder.setVisible(R.id.maker_order_refuse, false);
            holder.setVisible(R.id.maker_order_comment, false);
            holder.setVisible(R.id.contact_buyer, true);
            holder.setTextColor(R.id.maker_order_status, UIUtils.getColor(R.color.maker_pend_color));
            holder.setBackgroundRes(R.id.maker_order_status, R.drawable.shape_maker_pend);
        }else if (TextUtils.equals(order.getStatus(), "BUYER_TRADING")){
            holder.setVisible(R.id.maker_order_sure, false);
            holder.setVisible(R.id.maker_order_refuse, false);
            holder.setVisible(R.id.maker_order_comment, false);
            holder.setVisible(R.id.contact_buyer, true);
            holder.setTextColor(R.id.maker_order_status, UIUtils.getColor(R.color.maker_pend_color));
            holder.setBackgroundRes(R.id.maker_order_status, R.drawable.shape_maker_pend);
        }else if (TextUtils.equals(order.getStatus(), "BUYER_PEND_GRADE")){
            holder.setVisible(R.id.maker_order_sure, false);
            holder.setVisible(R.id.maker_order_refuse, false);
            holder.setVisible(R.id.contact_buyer, true);
            holder.setVisible(R.id.maker_order_comment, true);
            holder.setTextColor(R.id.maker_order_status, UIUtils.getColor(R.color.maker_pend_color));
            holder.setBackgroundRes(R.id.maker_order_status, R.drawable.shape_maker_pend);
        }else if (TextUtils.equals(order.getStatus(), "BUYER_FINISH")){
            holder.setTextColor(R.id.maker_order_status, UIUtils.getColor(R.color.course_try));
            holder.setBackgroundRes(R.id.maker_order_status, R.drawable.shape_maker_finish);
            holder.setVisible(R.id.maker_order_sure, false);
            holder.setVisible(R.id.maker_order_refuse, false);
            holder.setVisible(R.id.maker_order_comment, false);
            holder.setVisible(R.id.contact_buyer, false);
        }else if (TextUtils.equals(order.getStatus(), "BUYER_CLOSED")){
            holder.setTextColor(R.id.maker_order_status, UIUtils.getColor(R.color.page_month));
            holder.setBackgroundRes(R.id.maker_order_status, R.drawable.shape_maker_cancel);
            holder.setVisible(R.id.maker_order_sure, false);
            holder.setVisible(R.id.maker_order_refuse, false);
            holder.setVisible(R.id.maker_order_comment, false);
            holder.setVisible(R.id.contact_buyer, false);
        }
        // Any other status changes no visibility or badge style, so the row keeps what an earlier
        // binding set; the badge text comes from getStatusDescr in every case.
        holder.setText(R.id.maker_order_status ,order.getStatusDescr());
        holder.itemView.setOnClickListener(new MakerOrderItemClickListener(this, order));
        holder.setOnClickListener(R.id.maker_order_sure, new MakerOrderDoneClickListener(this, order));
        holder.setOnClickListener(R.id.maker_order_refuse, new MakerOrderDoneClickListener2(this, order));
        SellerInfo sellerInfo = order.getSellerInfo();
        // Without seller info the seller label is not set and keeps its earlier text.
        if (sellerInfo != null){
            holder.setText(R.id.maker_order_man_info, "卖家："+sellerInfo.getName());
        }
        // The contact button gets fixed contact-seller text and opens a seller chat through
        // SellerChatClickListener.
        holder.setText(R.id.contact_buyer, "联系卖家");
        holder.setOnClickListener(R.id.contact_buyer, new SellerChatClickListener(this, order));
        holder.setOnClickListener(R.id.maker_order_comment, new MakerOrderCommentClickListener(this, order));
    }

    @Override
    public boolean isDefault() {
        return false;
    }

}
