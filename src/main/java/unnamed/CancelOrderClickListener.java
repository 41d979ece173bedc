/*
 * Click handler that closes a dialog and then asks the fragment's presenter to cancel the
 * fragment's current order. It picks the seller or the buyer cancel call from the order itself.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailFragment;

public class CancelOrderClickListener implements View.OnClickListener {

    public final MakerOrderDetailFragment fragment;
    public final Dialog               dialog;

    public CancelOrderClickListener(MakerOrderDetailFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        // The order's seller flag alone chooses the call, and both calls get the same order id.
        if (fragment.mMakerOrder.isSeller()) {
            fragment.presenter.cancelSellerOrder(fragment.mMakerOrder.getOrderId());
        } else {
            fragment.presenter.cancelBuyerOrder(fragment.mMakerOrder.getOrderId());
        }
    }
}
