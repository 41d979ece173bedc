/*
 * Shows one order placed with a maker, from the buyer's or the seller's side, and runs the actions
 * on it. The order arrives in the fragment arguments and is shown at once. onViewCreated then asks
 * the presenter for fresh detail, and the presenter answers through the show* callbacks.
 * showMakerOrderDetail stores the order in mMakerOrder and redraws everything through
 * setOrderData. Each action callback posts an EventBus event so other screens can update, then
 * fetches the detail again, so the screen is always redrawn from the server's latest state.
 * Confirm dialogs hand the user's choice to separate listener objects that receive this fragment.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ChartFlow;
import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.model.MakerOrderDel;
import com.belnevia.solrifen.plus.model.MakerOrderListRefresh;
import com.belnevia.solrifen.plus.model.SellerInfo;
import com.belnevia.solrifen.plus.model.TimeFlow;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.widget.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import org.greenrobot.eventbus.EventBus;

import unnamed.CancelDialogCancelListener;
import unnamed.CancelOrderClickListener;
import unnamed.ActivityNavigator;
import unnamed.ImageLoader4;
import unnamed.ListUtils;
import unnamed.MakerOrderAcceptClickListener;
import unnamed.MakerOrderDetailPresenter;
import unnamed.MakerOrderDetailRatingListener;
import unnamed.MakerOrderRightActionListener;
import unnamed.MampUrlRouter;
import unnamed.OrderDeleteClickListener;
import unnamed.RejectDialogConfirmListener;

/**
 * Acts as the detail View for the presenter and as the single click handler for the buttons
 * registered in initListeners. The view fields are read here but never assigned, so they must be
 * bound before initListeners or any render runs.
 */
public class MakerOrderDetailFragment extends MvpFragment implements MakerOrderDetailContract.View, View.OnClickListener {
    /**
     * Bundle key used by newInstance to store the order and by onViewCreated to read it back.
     */
    public static final String MAKER_ORDER = "makerOrder";
    /**
     * The order currently shown, replaced on every successful detail load. It is null until
     * arguments are read. Clicks and the event posts check it first.
     */
    public MakerOrder mMakerOrder;
    public ScrollView scrollOrderDetail;
    public ImageView orderImg;
    public TextView orderTitle;
    public TextView orderNum;
    public TextView orderTotalPrice;
    public TextView orderNo;
    public TextView orderTime;
    public LinearLayout groupLinearTime;
    public LinearLayout linearBottom;
    public View linearLine;
    public LinearLayout linearBuyerOrderStatus;
    public TextView buyerOrderStatusDesc;
    public TextView buyOrdered;
    public TextView buyerPend;
    public TextView buyerPendFinish;
    public TextView buyerPendComment;
    public LinearLayout linearProductInfo;
    public ImageView contactImg;
    public TextView rejectOrder;
    public TextView acceptOrder;
    public TextView confirmFinish;
    public TextView buyerGoToComment;
    public LinearLayout linearOrderNo;
    public LinearLayout linearSellerOrder;
    public TextView sellerPendStatusDesc;
    public TextView sellerOrdered;
    public TextView sellerPend;
    public TextView sellerPendFinish;
    public RelativeLayout relativeSellerOrderProcess;
    public LinearLayout linearOrderInfo;
    public TextView orderInfo;
    public TextView orderSatisty;
    public LinearLayout relativeRatingbar;
    public MaterialRatingBar ratingBar;
    public LinearLayout linearOrderTime;
    public TextView noComment;
    public ImageView orderManAvatar;
    public TextView orderManName;
    public TextView goToCommet;
    public LinearLayout linearGoToCommet;
    /**
     * Holds only the bottom evaluation dialog, built once on the first comment click and reused
     * after that. The confirm dialogs use their own local variables of the same name.
     */
    public Dialog dialog;
    public TextView cancel;
    public TextView submit;
    /**
     * Rating bar inside the evaluation dialog. It stays null until that dialog has been built.
     */
    public MaterialRatingBar evaluateBar;
    public MakerOrderDetailPresenter presenter;
    /**
     * Copied from the passed-in order. The value "evaluate" makes the first detail load open the
     * evaluation dialog automatically.
     */
    public String mark;
    public TitleBar titleBar;

    @Override
    public void inject() {
        // The same presenter is also stored in the base class field, so base-class code and this
        // class work with one instance.
        presenter = new MakerOrderDetailPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void showMakerOrderDetail(MakerOrder makerOrder, String errMsg) {
        // The empty page is shown only for a null order that comes with exactly this error string.
        // A null order with any other message takes the else branch, where setOrderData does
        // nothing because mMakerOrder is null.
        if(makerOrder == null && TextUtils.equals(errMsg,"7001,订单已被你删除")){
            scrollOrderDetail.setVisibility(View.GONE);
            linearBottom.setVisibility(View.GONE);
            // The stub stands in for the "order not found" layout. Inflating it creates the
            // empty_img and empty_tip views looked up on the next lines.
            ViewStub stub = mBaseRootView.findViewById(R.id.order_is_not_exist);
            stub.inflate();
            ((ImageView)mBaseRootView.findViewById(R.id.empty_img)).setImageResource(R.drawable.content_is_empty);
            ((TextView)mBaseRootView.findViewById(R.id.empty_tip)).setText(UIUtils.getString(R.string.order_is_deleted));
        }else {
            mMakerOrder = makerOrder;
            setOrderData();
            // When opened with the "evaluate" mark, this simulates a tap on the comment button so
            // onClick builds and shows the rating dialog. The mark is then cleared, so later
            // reloads after other actions do not reopen it.
            if(TextUtils.equals(mark,"evaluate")){
                buyerGoToComment.performClick();
                mark = "";
            }
        }

    }

    @Override
    public void showAcceptSellerOrder(String orderId) {
        if (mMakerOrder != null) {
            // The event carries the order id with the new seller status code and its display
            // label, so a list showing this order can update its row without a reload. The id
            // comes from mMakerOrder, not from the orderId argument.
            EventBus.getDefault().post(new MakerOrderListRefresh(mMakerOrder.getOrderId(),
                    "SELLER_PEND_FINISH",
                    "待确认完成"));
        }
        // A fresh fetch redraws the screen in the new state through showMakerOrderDetail.
        presenter.getMakerOrderDetail(orderId);
    }

    @Override
    public void showRejectSellerOrder(String orderId) {
        if (mMakerOrder != null) {
            EventBus.getDefault().post(new MakerOrderListRefresh(mMakerOrder.getOrderId(),
                    "SELLER_CLOSED",
                    "交易取消"));
        }
        presenter.getMakerOrderDetail(orderId);
    }

    @Override
    public void showFinishSellerOrder(String orderId) {
        if (mMakerOrder != null) {
            EventBus.getDefault().post(new MakerOrderListRefresh(mMakerOrder.getOrderId(),
                    "SELLER_FINISH",
                    "交易完成"));
        }
        presenter.getMakerOrderDetail(orderId);
    }

    @Override
    public void showDelSellerOrder(String orderId) {
        // Uses the id of the loaded order when there is one, otherwise the id passed in. The host
        // activity is then closed, because a deleted order has nothing left to show.
        EventBus.getDefault().post(new MakerOrderDel(mMakerOrder != null ? mMakerOrder.getOrderId() : orderId));
        getActivity().finish();
    }

    @Override
    public void showCancelsellerOrder(String orderId) {
        if (mMakerOrder != null) {
            EventBus.getDefault().post(new MakerOrderListRefresh(mMakerOrder.getOrderId(),
                    "SELLER_CLOSED",
                    "交易取消"));
        }
        presenter.getMakerOrderDetail(orderId);
    }

    @Override
    public void showCancelBuyerOrder(String orderId) {
        // Unlike the seller callbacks, a buyer cancel posts no list event and only reloads the
        // detail.
        presenter.getMakerOrderDetail(orderId);
    }

    private void initListeners() {
        rejectOrder.setOnClickListener(this);
        acceptOrder.setOnClickListener(this);
        confirmFinish.setOnClickListener(this);
        buyerGoToComment.setOnClickListener(this);
        contactImg.setOnClickListener(this);
        linearProductInfo.setOnClickListener(this);
        orderManAvatar.setOnClickListener(this);
        // The title bar's right action has its own listener object. Its label and visibility are
        // set for each status in setBuyerInfo and setSellerInfo.
        titleBar.setRightActionClickListener(new MakerOrderRightActionListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_maker_order_detail;
    }

    /**
     * The order travels as a Parcelable under MAKER_ORDER and is read back in onViewCreated.
     */
    public static MakerOrderDetailFragment newInstance(MakerOrder makerOrder) {
        MakerOrderDetailFragment fragment = new MakerOrderDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(MAKER_ORDER, makerOrder);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setOrderData() {
        // Does nothing while no order is loaded, which covers the null order passed in from
        // showMakerOrderDetail.
        if (mMakerOrder != null) {
            ImageLoader4.loadRoundedTsmallImage(mMakerOrder.getProductImg(), orderImg, 8);
            orderTitle.setText(mMakerOrder.getProductTitle());
            orderNum.setText("数量X" + mMakerOrder.getProductNum());
            orderTotalPrice.setText(mMakerOrder.getTotalPrice());
            // The role flag on the order chooses which side's progress chart, counterpart and
            // bottom buttons are drawn.
            if (mMakerOrder.isSeller()) {
                setSellerInfo();
            } else {
                setBuyerInfo();
            }
            orderNo.setText(mMakerOrder.getOrderId());
            orderTime.setText(mMakerOrder.getCreateTime());
            List<TimeFlow> timeFlows = mMakerOrder.getTimeFlows();
            // Old rows are removed first because this runs again on every reload. Without this,
            // each refresh would add a second copy of every time entry.
            if(groupLinearTime != null){
                groupLinearTime.removeAllViews();
            }
            // The divider above the time rows is hidden when the order has no time entries.
            if (ListUtils.isEmpty(timeFlows)) {
                linearLine.setVisibility(View.GONE);
            } else {
                linearLine.setVisibility(View.VISIBLE);
                for (int i = 0; i < timeFlows.size(); i++) {
                    TimeFlow timeFlow = timeFlows.get(i);
                    // Null entries are skipped, so the number of rows shown can be smaller than
                    // the list size.
                    if (timeFlow != null) {
                        View view = LayoutInflater
                                .from(mActivity)
                                .inflate(R.layout.layout_linear_child_time, null);
                        TextView timeName = view.findViewById(R.id.txt_time_name);
                        TextView timeValue = view.findViewById(R.id.txt_order_time);
                        timeName.setText(timeFlow.getTimeDescr());
                        timeValue.setText(timeFlow.getTimeDisplay());
                        groupLinearTime.addView(view);
                    }
                }
            }

        }
    }

    /**
     * The buyer chart has four fixed steps. Chart entries at indices 0 to 3 fill them in order,
     * and any later entries are ignored. If there are fewer entries, the remaining steps keep
     * their earlier text and icon.
     */
    private void setBuyerInfo() {
        setLayoutParams();
        linearSellerOrder.setVisibility(View.GONE);
        linearBuyerOrderStatus.setVisibility(View.VISIBLE);
        buyerOrderStatusDesc.setText(mMakerOrder.getChartTitle());
        List<ChartFlow> chartFlows = mMakerOrder.getChartFlows();
        if (!ListUtils.isEmpty(chartFlows)) {
            for (int i = 0; i < chartFlows.size(); i++) {
                ChartFlow cFlow = chartFlows.get(i);
                if (i == 0) {
                    buyOrdered.setText(cFlow.getDesc());
                    // The lit flag chooses the on or off icon drawn above the step label.
                    // setBounds is required because setCompoundDrawables uses the drawable's
                    // bounds as they are, and an unbounded drawable would not appear.
                    if (cFlow.getLightUp()) {
                        Drawable drawable = UIUtils.getDrawable(R.drawable.maker_status_on);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        buyOrdered.setCompoundDrawables(null, drawable, null, null);
                    } else {
                        Drawable drawable = UIUtils.getDrawable(R.drawable.maker_status_off);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        buyOrdered.setCompoundDrawables(null, drawable, null, null);
                    }
                } else if (i == 1) {
                    buyerPend.setText(cFlow.getDesc());
                    if (cFlow.getLightUp()) {
                        Drawable drawable = UIUtils.getDrawable(R.drawable.maker_status_on);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        buyerPend.setCompoundDrawables(null, drawable, null, null);
                    } else {
                        Drawable drawable = UIUtils.getDrawable(R.drawable.maker_status_off);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        buyerPend.setCompoundDrawables(null, drawable, null, null);
                    }
                } else if (i == 2) {
                    buyerPendFinish.setText(cFlow.getDesc());
                    if (cFlow.getLightUp()) {
                        Drawable drawable = UIUtils.getDrawable(R.drawable.maker_status_on);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        buyerPendFinish.setCompoundDrawables(null, drawable, null, null);
                    } else {
                        Drawable drawable = UIUtils.getDrawable(R.drawable.maker_status_off);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        buyerPendFinish.setCompoundDrawables(null, drawable, null, null);
                    }
                } else if (i == 3) {
                    buyerPendComment.setText(cFlow.getDesc());
                    if (cFlow.getLightUp()) {
                        Drawable drawable = UIUtils.getDrawable(R.drawable.maker_status_on);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        buyerPendComment.setCompoundDrawables(null, drawable, null, null);
                    } else {
                        Drawable drawable = UIUtils.getDrawable(R.drawable.maker_status_off);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        buyerPendComment.setCompoundDrawables(null, drawable, null, null);
                    }
                }

            }
        }
        // The counterpart shown to a buyer is the seller. The satisfaction and sales row appears
        // only when seller info exists.
        SellerInfo sellerInfo = mMakerOrder.getSellerInfo();
        if (sellerInfo != null) {
            ImageLoader4.loadAvatarImage(sellerInfo.getImg(), orderManAvatar, "");
            orderManName.setText(sellerInfo.getName());
            orderSatisty.setText(mMakerOrder.getSatisfyNum() + "%");
            orderInfo.setText("  销量 " + mMakerOrder.getSaleNum());
            linearOrderInfo.setVisibility(View.VISIBLE);
        }

        // Each status branch only changes the views it names. Views left out keep the state from
        // the layout or from the previous render. In the final else branch, the right action label
        // is left untouched.
        if (TextUtils.equals(mMakerOrder.getBuyerStatus(), "BUYER_PEND")) {
            linearBottom.setVisibility(View.GONE);
            titleBar.setRightActionName("取消订单");
        } else if (TextUtils.equals(mMakerOrder.getBuyerStatus(), "BUYER_PEND_GRADE")) {
            linearBottom.setVisibility(View.VISIBLE);
            rejectOrder.setVisibility(View.GONE);
            acceptOrder.setVisibility(View.GONE);
            confirmFinish.setVisibility(View.GONE);
            buyerGoToComment.setVisibility(View.VISIBLE);
            titleBar.setRightActionName("删除订单");
        } else if (TextUtils.equals(mMakerOrder.getBuyerStatus(), "BUYER_TRADING")) {
            linearBottom.setVisibility(View.GONE);
            titleBar.setRightActionName("取消订单");
        } else if (TextUtils.equals(mMakerOrder.getBuyerStatus(), "BUYER_FINISH")) {
            linearBottom.setVisibility(View.GONE);
            relativeRatingbar.setVisibility(View.VISIBLE);
            linearBuyerOrderStatus.setVisibility(View.GONE);
            ratingBar.setRating(mMakerOrder.getScore());
            titleBar.setRightActionName("删除订单");
        } else if (TextUtils.equals(mMakerOrder.getBuyerStatus(), "BUYER_CLOSED")) {
            linearBottom.setVisibility(View.GONE);
            titleBar.setRightActionName("删除订单");
        } else {
            linearBottom.setVisibility(View.GONE);
        }

    }

    private void setLayoutParams() {
        // Spreads the four 60dp step icons across the width, minus 20dp of padding on each side,
        // and gives a third of the leftover space as margin on both sides of the second step.
        // Example: if the screen is 1080px, dip2px(60) is 180 and dip2px(20) is 60, then 1080 −
        // 720 − 120 = 240, so each margin is 80px.
        int screenWidth = UIUtils.getScreenWidth() - UIUtils.dip2px(60) * 4 - 2 * UIUtils.dip2px(20);

        int margeLeft = screenWidth / 3;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) buyerPend.getLayoutParams();
        params.leftMargin = margeLeft;
        params.rightMargin = margeLeft;
        buyerPend.setLayoutParams(params);
    }

    /**
     * The seller chart has three steps, filled from chart indices 0 to 2. Later entries are
     * ignored, and the drawable handling matches the buyer chart.
     */
    private void setSellerInfo() {
        linearSellerOrder.setVisibility(View.VISIBLE);
        linearBuyerOrderStatus.setVisibility(View.GONE);
        sellerPendStatusDesc.setText(mMakerOrder.getChartTitle());
        List<ChartFlow> chartFlows = mMakerOrder.getChartFlows();
        if (!ListUtils.isEmpty(chartFlows)) {
            for (int i = 0; i < chartFlows.size(); i++) {
                ChartFlow cFlow = chartFlows.get(i);
                if (i == 0) {
                    sellerOrdered.setText(cFlow.getDesc());
                    if (cFlow.getLightUp()) {
                        Drawable drawable = UIUtils.getDrawable(R.drawable.maker_status_on);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        sellerOrdered.setCompoundDrawables(null, drawable, null, null);
                    } else {
                        Drawable drawable = UIUtils.getDrawable(R.drawable.maker_status_off);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        sellerOrdered.setCompoundDrawables(null, drawable, null, null);
                    }
                } else if (i == 1) {
                    sellerPend.setText(cFlow.getDesc());
                    if (cFlow.getLightUp()) {
                        Drawable drawable = UIUtils.getDrawable(R.drawable.maker_status_on);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        sellerPend.setCompoundDrawables(null, drawable, null, null);
                    } else {
                        Drawable drawable = UIUtils.getDrawable(R.drawable.maker_status_off);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        sellerPend.setCompoundDrawables(null, drawable, null, null);
                    }
                } else if (i == 2) {
                    sellerPendFinish.setText(cFlow.getDesc());
                    if (cFlow.getLightUp()) {
                        Drawable drawable = UIUtils.getDrawable(R.drawable.maker_status_on);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        sellerPendFinish.setCompoundDrawables(null, drawable, null, null);
                    } else {
                        Drawable drawable = UIUtils.getDrawable(R.drawable.maker_status_off);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        sellerPendFinish.setCompoundDrawables(null, drawable, null, null);
                    }
                }

            }
        }
        // The counterpart shown to a seller is the buyer. The satisfaction and sales row is hidden
        // here.
        SellerInfo buyerInfo = mMakerOrder.getBuyerInfo();
        if (buyerInfo != null) {
            ImageLoader4.loadAvatarImage(buyerInfo.getImg(), orderManAvatar, "");
            orderManName.setText(buyerInfo.getName());
            linearOrderInfo.setVisibility(View.GONE);
        }
        // A new order waiting for the seller shows reject and accept at the bottom and hides the
        // right action completely.
        if (TextUtils.equals(mMakerOrder.getSellerStatus(), "SELLER_PEND")) {
            linearBottom.setVisibility(View.VISIBLE);
            rejectOrder.setVisibility(View.VISIBLE);
            acceptOrder.setVisibility(View.VISIBLE);
            titleBar.setRightActionShow(false);

        } else if (TextUtils.equals(mMakerOrder.getSellerStatus(), "SELLER_PEND_FINISH")) {
            titleBar.setRightActionShow(true);
            linearBottom.setVisibility(View.VISIBLE);
            rejectOrder.setVisibility(View.GONE);
            acceptOrder.setVisibility(View.GONE);
            confirmFinish.setVisibility(View.VISIBLE);
            titleBar.setRightActionName("取消订单");
        } else if (TextUtils.equals(mMakerOrder.getSellerStatus(), "SELLER_FINISH")) {
            titleBar.setRightActionShow(true);
            // A score above zero means the buyer has already rated. The rating replaces the seller
            // chart. Otherwise a "no comment" label is shown.
            if (mMakerOrder.getScore() > 0) { //已给出评价
                relativeSellerOrderProcess.setVisibility(View.VISIBLE);
                linearSellerOrder.setVisibility(View.GONE);
                relativeRatingbar.setVisibility(View.VISIBLE);
                ratingBar.setRating(mMakerOrder.getScore());
            } else {
                relativeSellerOrderProcess.setVisibility(View.GONE);
                noComment.setVisibility(View.VISIBLE);
            }
            linearBottom.setVisibility(View.GONE);
            titleBar.setRightActionName("删除订单");
        } else if (TextUtils.equals(mMakerOrder.getSellerStatus(), "SELLER_CLOSED")) {
            titleBar.setRightActionShow(true);
            linearBottom.setVisibility(View.GONE);
            titleBar.setRightActionName("删除订单");

        } else {
            linearBottom.setVisibility(View.GONE);
        }
    }

    private void initViews() {

    }

    @Override
    public void onClick(View view) {
        // Every click is ignored until an order is loaded, because every branch reads mMakerOrder.
        if (mMakerOrder == null) return;
        if (view.getId() == R.id.reject_order) {
            showRejectDialog("拒绝接单?", "取消", "确定");
        } else if (view.getId() == R.id.accept_order) {
            showAcceptDialog("确定接单?", "取消", "确定");
        } else if (view.getId() == R.id.confirm_finish) {
            // Finishing needs no confirmation. The result comes back through
            // showFinishSellerOrder.
            presenter.finishSellerOrder(mMakerOrder.getOrderId());
        } else if (view.getId() == R.id.buyer_go_to_comment) {
            // The evaluation dialog is created on the first comment click only. Submit starts
            // disabled with the inactive background, and the rating listener receives this
            // fragment.
            if (dialog == null) {
                dialog = DialogUtils.createBottomDialog(mActivity, R.layout.layout_order_evaluate);
                cancel = dialog.findViewById(R.id.cancel_evaluate);
                cancel.setOnClickListener(this);
                evaluateBar = dialog.findViewById(R.id.evaluate_rating_bar);
                evaluateBar.setOnRatingChangeListener(new MakerOrderDetailRatingListener(this));
                submit = dialog.findViewById(R.id.evaluate_comfirm);
                submit.setBackgroundResource(R.drawable.shape_rect_unenable_tao);
                submit.setEnabled(false);

                submit.setOnClickListener(this);
            }
            dialog.show();
        } else if (view.getId() == R.id.cancel_evaluate) {
            if (dialog != null && dialog.isShowing()) {
                // Resetting progress before dismissing means the reused dialog opens with no stars
                // next time.
                evaluateBar.setProgress(0);
                dialog.dismiss();
            }
        } else if (view.getId() == R.id.evaluate_comfirm) {
            // The rating is truncated to a whole number: 3.5 stars sends 3. A rating below 1 gives
            // 0, so nothing is sent and the dialog stays open.
            int score = (int) evaluateBar.getRating();
            if (score > 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("orderId", mMakerOrder.getOrderId());
                map.put("score", score);
                // The request body uses the keys orderId and score. The result comes back through
                // showEvaluateResult.
                presenter.evaluateOrder(map);
                if (dialog != null && dialog.isShowing())
                    dialog.dismiss();
            }
        } else if (view.getId() == R.id.contact_img) {
            // A seller's counterpart is the buyer and a buyer's counterpart is the seller. The
            // chat opens with that person's id. If the counterpart info is missing, nothing
            // happens.
            SellerInfo sellerInfo;
            if (mMakerOrder.isSeller()) {
                sellerInfo = mMakerOrder.getBuyerInfo();
            } else {
                sellerInfo = mMakerOrder.getSellerInfo();
            }
            if (sellerInfo != null) {
                BaiChuanIMHelper.openP2pChattingPage(sellerInfo.getId(), null);
            }

        } else if (view.getId() == R.id.linear_product_info) {

            // Opens the detail page of the product in this order, using its product id.
            MampUrlRouter.openMakerDetail(mActivity, mMakerOrder.getProductId());

        } else if (view.getId() == R.id.order_man_avatar) {
            // Uses the same choice of counterpart as the contact button, but opens that person's
            // profile page instead of a chat.
            SellerInfo sellerInfo;
            if (mMakerOrder.isSeller()) {
                sellerInfo = mMakerOrder.getBuyerInfo();
            } else {
                sellerInfo = mMakerOrder.getSellerInfo();
            }
            if (sellerInfo != null) {
                ActivityNavigator.openFreshEntry(mActivity, sellerInfo.getId());
            }
        }
    }

    /**
     * Builds a fresh confirm dialog on each call. The cancel button gets a plain dismiss listener,
     * and the confirm button gets the reject listener.
     */
    private void showRejectDialog(String messsage, String cancleTip, String okTip) {
        Dialog dialog = DialogUtils.createFullscreenDialog(mActivity, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView message = (TextView) dialog.findViewById(R.id.confirm_message);
            message.getPaint().setFakeBoldText(true);
            TextView cancel = (TextView) dialog.findViewById(R.id.confirm_cancel);
            cancel.setText(cancleTip);
            TextView ok = (TextView) dialog.findViewById(R.id.confirm_go);
            ok.getPaint().setFakeBoldText(true);
            cancel.setText(cancleTip);
            ok.setText(okTip);
            message.setText(messsage);
            cancel.setOnClickListener(new CancelDialogCancelListener(this, dialog));
            ok.setOnClickListener(new RejectDialogConfirmListener(this, dialog));
            // The dialog is not shown for an activity that is already finishing, because a window
            // cannot be shown for an activity that is going away.
            if (mActivity.isFinishing()) return;
            dialog.show();
        }
    }

    /**
     * Same confirm dialog as the reject one. Only the confirm listener differs, and it accepts the
     * order.
     */
    private void showAcceptDialog(String messsage, String cancleTip, String okTip) {
        Dialog dialog = DialogUtils.createFullscreenDialog(mActivity, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView message = (TextView) dialog.findViewById(R.id.confirm_message);
            message.getPaint().setFakeBoldText(true);
            TextView cancel = (TextView) dialog.findViewById(R.id.confirm_cancel);
            cancel.setText(cancleTip);
            TextView ok = (TextView) dialog.findViewById(R.id.confirm_go);
            ok.getPaint().setFakeBoldText(true);
            cancel.setText(cancleTip);
            ok.setText(okTip);
            message.setText(messsage);
            cancel.setOnClickListener(new CancelDialogCancelListener(this, dialog));
            ok.setOnClickListener(new MakerOrderAcceptClickListener(this, dialog));
            if (mActivity.isFinishing()) return;
            dialog.show();
        }
    }

    /**
     * Public, so code outside this class can open the cancel confirmation. The confirm listener
     * cancels the order.
     */
    public final void showCancelDialog(String messsage, String cancleTip, String okTip) {
        Dialog dialog = DialogUtils.createFullscreenDialog(mActivity, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView message = (TextView) dialog.findViewById(R.id.confirm_message);
            message.getPaint().setFakeBoldText(true);
            TextView cancel = (TextView) dialog.findViewById(R.id.confirm_cancel);
            cancel.setText(cancleTip);
            TextView ok = (TextView) dialog.findViewById(R.id.confirm_go);
            ok.getPaint().setFakeBoldText(true);
            cancel.setText(cancleTip);
            ok.setText(okTip);
            message.setText(messsage);
            cancel.setOnClickListener(new CancelDialogCancelListener(this, dialog));
            ok.setOnClickListener(new CancelOrderClickListener(this, dialog));
            if (mActivity.isFinishing()) return;
            dialog.show();
        }
    }

    /**
     * Public, like showCancelDialog. The confirm listener deletes the order, and success returns
     * through showDelSellerOrder, which closes the screen.
     */
    public final void showDelDialog(String messsage, String cancleTip, String okTip) {
        Dialog dialog = DialogUtils.createFullscreenDialog(mActivity, R.layout.layout_confirm_dialog);
        if (dialog != null) {
            TextView message = (TextView) dialog.findViewById(R.id.confirm_message);
            message.getPaint().setFakeBoldText(true);
            TextView cancel = (TextView) dialog.findViewById(R.id.confirm_cancel);
            cancel.setText(cancleTip);
            TextView ok = (TextView) dialog.findViewById(R.id.confirm_go);
            ok.getPaint().setFakeBoldText(true);
            cancel.setText(cancleTip);
            ok.setText(okTip);
            message.setText(messsage);
            cancel.setOnClickListener(new CancelDialogCancelListener(this, dialog));
            ok.setOnClickListener(new OrderDeleteClickListener(this, dialog));
            if (mActivity.isFinishing()) return;
            dialog.show();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The passed-in order is drawn only after the detail request returns. Until then, only its
        // id and mark are used here.
        if (getArguments() != null) {
            mMakerOrder = getArguments().getParcelable(MAKER_ORDER);
            mark = mMakerOrder.getMark();
            initViews();
            initListeners();
        }
        // The first detail request. Its answer fills the screen through showMakerOrderDetail.
        presenter.getMakerOrderDetail(mMakerOrder.getOrderId());
    }

    @Override
    public void showEvaluateResult() {
        // Posts the order object as it was before the reload, so listeners see that this order was
        // rated. A fresh fetch then shows the new score.
        EventBus.getDefault().post(mMakerOrder);
        presenter.getMakerOrderDetail(mMakerOrder.getOrderId());
    }
}
