/*
 * Confirms deleting an order from the order-detail fragment. The click closes the dialog, then
 * asks the fragment's presenter to delete the seller order using the current order's id.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailFragment;

/**
 * @类描述 删除订单的点击监听
 */
public class OrderDeleteClickListener implements View.OnClickListener {

    public final MakerOrderDetailFragment fragment;
    public final Dialog dialog;

    public OrderDeleteClickListener(MakerOrderDetailFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.presenter.delSellerOrder(fragment.mMakerOrder.getOrderId());
    }
}
