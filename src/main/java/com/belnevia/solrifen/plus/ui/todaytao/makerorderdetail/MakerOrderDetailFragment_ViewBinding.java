/*
 * Binds the widgets of MakerOrderDetailFragment from a root view by layout id into the fragment's
 * public fields, and nulls them all again on unbind. The fields cover the title bar and scroll
 * container, the product summary, a rating bar, separate buyer and seller status rows, the
 * counterpart's avatar and name, the order number and time rows, and the comment, accept, reject
 * and confirm controls. Unbind clears target first, so a second call throws IllegalStateException.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.widget.TitleBar;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import unnamed.ViewFinder2;

public class MakerOrderDetailFragment_ViewBinding implements Unbinder {
  public MakerOrderDetailFragment target;

  @UiThread
  public MakerOrderDetailFragment_ViewBinding(MakerOrderDetailFragment target, View source) {
    // Target is kept so that unbind can clear this same fragment's fields later.
    this.target = target;

    // Each lookup's class argument fixes the type stored in the field. The ids and widget classes
    // here must stay in step with the layout.
    target.titleBar = ViewFinder2.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.scrollOrderDetail = ViewFinder2.findRequiredViewAsType(source, R.id.scroll_order_detail, "field 'scrollOrderDetail'", ScrollView.class);
    // Product summary: image, title, quantity and total price.
    target.orderImg = ViewFinder2.findRequiredViewAsType(source, R.id.order_img, "field 'orderImg'", ImageView.class);
    target.orderTitle = ViewFinder2.findRequiredViewAsType(source, R.id.order_title, "field 'orderTitle'", TextView.class);
    target.orderNum = ViewFinder2.findRequiredViewAsType(source, R.id.order_num, "field 'orderNum'", TextView.class);
    target.orderTotalPrice = ViewFinder2.findRequiredViewAsType(source, R.id.order_total_price, "field 'orderTotalPrice'", TextView.class);
    // The rating bar is the MaterialRatingBar library widget. Its container is bound as a
    // LinearLayout even though its name starts with relative.
    target.ratingBar = ViewFinder2.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", MaterialRatingBar.class);
    target.relativeRatingbar = ViewFinder2.findRequiredViewAsType(source, R.id.relative_ratingbar, "field 'relativeRatingbar'", LinearLayout.class);
    // Buyer-side status row: a description text and four step labels, with linearBuyerOrderStatus
    // as their container.
    target.buyerOrderStatusDesc = ViewFinder2.findRequiredViewAsType(source, R.id.buyer_order_status_desc, "field 'buyerOrderStatusDesc'", TextView.class);
    target.buyOrdered = ViewFinder2.findRequiredViewAsType(source, R.id.buy_ordered, "field 'buyOrdered'", TextView.class);
    target.buyerPend = ViewFinder2.findRequiredViewAsType(source, R.id.buyer_pend, "field 'buyerPend'", TextView.class);
    target.buyerPendFinish = ViewFinder2.findRequiredViewAsType(source, R.id.buyer_pend_finish, "field 'buyerPendFinish'", TextView.class);
    target.buyerPendComment = ViewFinder2.findRequiredViewAsType(source, R.id.buyer_pend_comment, "field 'buyerPendComment'", TextView.class);
    target.linearBuyerOrderStatus = ViewFinder2.findRequiredViewAsType(source, R.id.linear_buyer_order_status, "field 'linearBuyerOrderStatus'", LinearLayout.class);
    // The seller-side status row has the same shape, with a description and three step labels
    // inside linearSellerOrder.
    target.sellerPendStatusDesc = ViewFinder2.findRequiredViewAsType(source, R.id.seller_pend_status_desc, "field 'sellerPendStatusDesc'", TextView.class);
    target.sellerOrdered = ViewFinder2.findRequiredViewAsType(source, R.id.seller_ordered, "field 'sellerOrdered'", TextView.class);
    target.sellerPend = ViewFinder2.findRequiredViewAsType(source, R.id.seller_pend, "field 'sellerPend'", TextView.class);
    target.sellerPendFinish = ViewFinder2.findRequiredViewAsType(source, R.id.seller_pend_finish, "field 'sellerPendFinish'", TextView.class);
    target.linearSellerOrder = ViewFinder2.findRequiredViewAsType(source, R.id.linear_seller_order, "field 'linearSellerOrder'", LinearLayout.class);
    // Counterpart panel: avatar, name, info text and satisfaction text. The field orderSatisty is
    // bound to id order_satisfy, so a rename has to keep both spellings in step.
    target.orderManAvatar = ViewFinder2.findRequiredViewAsType(source, R.id.order_man_avatar, "field 'orderManAvatar'", ImageView.class);
    target.orderManName = ViewFinder2.findRequiredViewAsType(source, R.id.order_man_name, "field 'orderManName'", TextView.class);
    target.orderInfo = ViewFinder2.findRequiredViewAsType(source, R.id.order_info, "field 'orderInfo'", TextView.class);
    target.orderSatisty = ViewFinder2.findRequiredViewAsType(source, R.id.order_satisfy, "field 'orderSatisty'", TextView.class);
    target.linearOrderInfo = ViewFinder2.findRequiredViewAsType(source, R.id.linear_order_info, "field 'linearOrderInfo'", LinearLayout.class);
    // Contact image, then the order number and time texts with their rows.
    target.contactImg = ViewFinder2.findRequiredViewAsType(source, R.id.contact_img, "field 'contactImg'", ImageView.class);
    target.orderNo = ViewFinder2.findRequiredViewAsType(source, R.id.order_no, "field 'orderNo'", TextView.class);
    target.orderTime = ViewFinder2.findRequiredViewAsType(source, R.id.order_time, "field 'orderTime'", TextView.class);
    target.linearOrderTime = ViewFinder2.findRequiredViewAsType(source, R.id.linear_order_time, "field 'linearOrderTime'", LinearLayout.class);
    // linearLine is looked up without a class argument, unlike every other field, so it is not
    // narrowed to a specific widget type.
    target.linearLine = ViewFinder2.findRequiredView(source, R.id.linear_line, "field 'linearLine'");
    target.groupLinearTime = ViewFinder2.findRequiredViewAsType(source, R.id.group_linear_time, "field 'groupLinearTime'", LinearLayout.class);
    target.linearOrderNo = ViewFinder2.findRequiredViewAsType(source, R.id.linear_order_no, "field 'linearOrderNo'", LinearLayout.class);
    // Comment entry text and its row; the goToCommet spelling is shared by the fields and the ids.
    target.goToCommet = ViewFinder2.findRequiredViewAsType(source, R.id.go_to_commet, "field 'goToCommet'", TextView.class);
    target.linearGoToCommet = ViewFinder2.findRequiredViewAsType(source, R.id.linear_go_to_commet, "field 'linearGoToCommet'", LinearLayout.class);
    // Bottom bar holding the reject and accept buttons.
    target.rejectOrder = ViewFinder2.findRequiredViewAsType(source, R.id.reject_order, "field 'rejectOrder'", TextView.class);
    target.acceptOrder = ViewFinder2.findRequiredViewAsType(source, R.id.accept_order, "field 'acceptOrder'", TextView.class);
    target.linearBottom = ViewFinder2.findRequiredViewAsType(source, R.id.linear_bottom, "field 'linearBottom'", LinearLayout.class);
    // Single widgets: confirm-finish and no-comment texts, the seller process panel bound as a
    // RelativeLayout, the buyer comment button and the product info row.
    target.confirmFinish = ViewFinder2.findRequiredViewAsType(source, R.id.confirm_finish, "field 'confirmFinish'", TextView.class);
    target.noComment = ViewFinder2.findRequiredViewAsType(source, R.id.no_comment, "field 'noComment'", TextView.class);
    target.relativeSellerOrderProcess = ViewFinder2.findRequiredViewAsType(source, R.id.relative_seller_order_process, "field 'relativeSellerOrderProcess'", RelativeLayout.class);
    target.buyerGoToComment = ViewFinder2.findRequiredViewAsType(source, R.id.buyer_go_to_comment, "field 'buyerGoToComment'", TextView.class);
    target.linearProductInfo = ViewFinder2.findRequiredViewAsType(source, R.id.linear_product_info, "field 'linearProductInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target has been reset.
    MakerOrderDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Resetting before clearing makes a second unbind fail at the check above instead of running
    // again.
    this.target = null;

    // Clears all 41 fields assigned in the constructor, in the same order, so the fragment holds
    // none of these views after unbind.
    target.titleBar = null;
    target.scrollOrderDetail = null;
    target.orderImg = null;
    target.orderTitle = null;
    target.orderNum = null;
    target.orderTotalPrice = null;
    target.ratingBar = null;
    target.relativeRatingbar = null;
    target.buyerOrderStatusDesc = null;
    target.buyOrdered = null;
    target.buyerPend = null;
    target.buyerPendFinish = null;
    target.buyerPendComment = null;
    target.linearBuyerOrderStatus = null;
    target.sellerPendStatusDesc = null;
    target.sellerOrdered = null;
    target.sellerPend = null;
    target.sellerPendFinish = null;
    target.linearSellerOrder = null;
    target.orderManAvatar = null;
    target.orderManName = null;
    target.orderInfo = null;
    target.orderSatisty = null;
    target.linearOrderInfo = null;
    target.contactImg = null;
    target.orderNo = null;
    target.orderTime = null;
    target.linearOrderTime = null;
    target.linearLine = null;
    target.groupLinearTime = null;
    target.linearOrderNo = null;
    target.goToCommet = null;
    target.linearGoToCommet = null;
    target.rejectOrder = null;
    target.acceptOrder = null;
    target.linearBottom = null;
    target.confirmFinish = null;
    target.noComment = null;
    target.relativeSellerOrderProcess = null;
    target.buyerGoToComment = null;
    target.linearProductInfo = null;
  }
}
