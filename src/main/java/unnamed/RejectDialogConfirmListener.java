package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makerorderdetail.MakerOrderDetailFragment;

/**
 * Confirm button of the reject-order dialog: closes the dialog and rejects the seller's order.
 */
public class RejectDialogConfirmListener implements View.OnClickListener {
    public final MakerOrderDetailFragment fragment;
    public final Dialog dialog;

    public RejectDialogConfirmListener(MakerOrderDetailFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.presenter.rejectSellerOrder(fragment.mMakerOrder.getOrderId());
    }
}
