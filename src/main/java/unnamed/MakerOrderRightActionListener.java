/*
 * Title-bar right-action handler for a maker order detail: it checks the order's seller status,
 * then its buyer status, and opens either a cancel-order or a delete-order confirmation dialog on
 * the fragment.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class MakerOrderRightActionListener implements TitleBar.RightActionClickListener {
    private final MakerOrderDetailFragment fragment;

    public MakerOrderRightActionListener(MakerOrderDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Before the order is loaded, the click does nothing.
        if (fragment.mMakerOrder == null) return;
        // Seller status is checked first, so it wins over buyer status; pending states offer
        // cancel, finished or closed states offer delete, and any other combination does nothing.
        if (TextUtils.equals(fragment.mMakerOrder.getSellerStatus(), "SELLER_PEND_FINISH")) {
            fragment.showCancelDialog("确定取消订单?", "取消", "确定");
        } else if (TextUtils.equals(fragment.mMakerOrder.getSellerStatus(), "SELLER_FINISH")) {
            fragment.showDelDialog("是否删除该订单?", "取消", "确定");
        } else if (TextUtils.equals(fragment.mMakerOrder.getSellerStatus(), "SELLER_CLOSED")) {
            fragment.showDelDialog("是否删除该订单?", "取消", "确定");
        } else if (TextUtils.equals(fragment.mMakerOrder.getBuyerStatus(), "BUYER_FINISH")) {
            fragment.showDelDialog("是否删除该订单?", "取消", "确定");
        } else if (TextUtils.equals(fragment.mMakerOrder.getBuyerStatus(), "BUYER_PEND")) {
            fragment.showCancelDialog("确定取消订单?", "取消", "确定");
        } else if (TextUtils.equals(fragment.mMakerOrder.getBuyerStatus(), "BUYER_CLOSED")) {
            fragment.showDelDialog("是否删除该订单?", "取消", "确定");
        }
    }

}
