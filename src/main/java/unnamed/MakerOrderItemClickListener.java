package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.MakerOrder;

/**
 * Tapping an order row opens that order's detail page.
 */
public class MakerOrderItemClickListener implements View.OnClickListener {
    public final MakerOrderDelegate delegate;
    public final MakerOrder order;

    public MakerOrderItemClickListener(MakerOrderDelegate delegate, MakerOrder order) {
        this.delegate = delegate;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        MampUrlRouter.openMakerOrderDetailPage(delegate.mContext, order);
    }
}
