/*
 * Shows one product for purchase, lets the user pick a quantity from 1 to 99, and places the
 * order. Details arrive either as a parcelable argument or, failing that, by product id through
 * the presenter, which then calls showMakerDetail; both paths end in showData. showData parses the
 * price and disables the order button when the price is not a whole number, the product is the
 * user's own, or it is removed. It then fills the views and attaches listeners. Quantity taps
 * update mBuyNum and recompute the total through buy; a successful order opens the order detail
 * page and finishes the host activity.
 */
package com.belnevia.solrifen.plus.ui.todaytao.makerorder;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.MakerDetail;
import com.belnevia.solrifen.plus.model.MakerOrder;

import unnamed.GlideFacade;
import unnamed.MakerOrderPresenter;
import unnamed.MampUrlRouter;

public class MakerOrderFragment extends MvpFragment implements MakerOrderContract.View, View.OnClickListener {

    /**
     * Argument keys. onViewCreated checks the detail parcelable first and reads the product id
     * only when no parcelable is present.
     */
    public static final String MAKER_DETAIL = "makerDetail";
    public static final String MAKER_PRODUCT_ID = "maker_product_id";

    public MakerDetail mMakerDetail;
    public String mProductId;

    /**
     * Selected quantity, which onClick keeps between 1 and 99. mPrice holds the parsed integer
     * unit price and stays 0 until showData parses it.
     */
    public int mBuyNum = 1;
    public int mPrice = 0;

    public ImageView ivImg;
    public TextView tvTitle;
    public TextView tvPrice;
    public ImageView ivOrderAdd;
    public TextView tvOrderNum;
    public ImageView ivOrderMinus;
    public TextView tvOrderDesc;
    public TextView tvAllPrice;
    public TextView tvOrder;

    public MakerOrderPresenter presenter;

    @Override
    public void inject() {
        // The same presenter is also handed to the base class through mBasePresenter.
        presenter = new MakerOrderPresenter(this);
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            mMakerDetail = getArguments().getParcelable(MAKER_DETAIL);
            if (mMakerDetail != null) {
                showData();
            } else {
                // A missing or empty id makes no request, so the screen stays unfilled.
                mProductId = getArguments().getString(MAKER_PRODUCT_ID);
                if (!TextUtils.isEmpty(mProductId)) {
                    presenter.getMakerDetail(mProductId);
                }
            }
        }
    }

    public static MakerOrderFragment newInstance(MakerDetail detail) {
        MakerOrderFragment fragment = new MakerOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(MAKER_DETAIL, detail);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static MakerOrderFragment newInstance(String productId) {
        MakerOrderFragment fragment = new MakerOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString(MAKER_PRODUCT_ID, productId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_today_maker_order;
    }

    private void initViews() {
        GlideFacade.with(this).load(mMakerDetail.getFirstImg()).into(ivImg);
        tvTitle.setText(mMakerDetail.getTitle());
        tvPrice.setText(mMakerDetail.getPrice());
        // The views start at quantity 1 with the minus icon greyed, to match mBuyNum's initial
        // value, so the total equals the unit price.
        tvOrderNum.setText("1");
        ivOrderMinus.setImageResource(R.drawable.maker_order_cannot_minus);
        tvOrderDesc.setText(Html.fromHtml(getString(R.string.maker_order_desc)));
        tvAllPrice.setText(mMakerDetail.getPrice());
    }

    private void initListeners() {
        ivOrderMinus.setOnClickListener(this);
        ivOrderAdd.setOnClickListener(this);
        tvOrder.setOnClickListener(this);
    }

    // 数量改变
    public void buy(int buyNum) {
        tvOrderNum.setText(String.valueOf(buyNum));
        // The total is quantity times the integer unit price: 3 items at price 25 show 75. The
        // minus icon is greyed only at 1 or below.
        tvAllPrice.setText(String.valueOf(buyNum * mPrice));
        if (buyNum <= 1) {
            ivOrderMinus.setImageResource(R.drawable.maker_order_cannot_minus);
        } else {
            ivOrderMinus.setImageResource(R.drawable.maker_order_minus);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_order_minus:
                // Minus does nothing at 1, so the quantity never drops below it.
                if (mBuyNum > 1) {
                    mBuyNum--;
                    buy(mBuyNum);
                }
                break;
            case R.id.iv_order_add:
                // At 99 a tap only shows a warning, so the quantity never exceeds 99.
                if (mBuyNum < 99) {
                    mBuyNum++;
                    buy(mBuyNum);
                } else {
                    alertWarn("数量超出范围");
                }
                break;
            case R.id.tv_order:
                // 生成订单
                presenter.buyerCreateOrder(mMakerDetail.getProductId(), mBuyNum);
                break;
            default:
                break;
        }
    }

    // 展示数据
    public void showData() {
        try {
            // The price must parse as an int. If it doesn't, ordering is disabled and the method
            // returns before views and listeners are set.
            mPrice = Integer.parseInt(mMakerDetail.getPrice());
        } catch (NumberFormatException e) {
            alertWarn("商品价格有误");
            disableOrder();
            return;
        }
        // The user ids are compared case-insensitively. Unlike the price check, this check and the
        // removed check only disable ordering and fall through, so the details are still shown.
        if (SystemManager.getInstance().getUserId()
                .equalsIgnoreCase(mMakerDetail.getCreator().getId())) {
            alertWarn("自己不能下单自己的商品");
            disableOrder();
        }
        if (mMakerDetail.isDeleteStatus()) {
            alertWarn("商品已下架");
            disableOrder();
        }
        initViews();
        initListeners();
    }

    // 下单成功就跳转订单详情页面
    @Override
    public void createOrderSuccess(String id) {
        toast("下单成功");
        // The returned id is wrapped in a MakerOrder to open its detail page before the host
        // activity is finished.
        MampUrlRouter.openMakerOrderDetailPage(getNotNullActivity(), new MakerOrder(id));
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void showMakerDetail(MakerDetail makerDetail) {
        mMakerDetail = makerDetail;
        showData();
    }

    // 禁止下单
    public void disableOrder() {
        // Greys the order button and disables it, so its taps no longer reach onClick.
        tvOrder.setBackgroundColor(getResources().getColor(R.color.gray_bg));
        tvOrder.setEnabled(false);
    }

}
