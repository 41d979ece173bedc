package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.MakerOrder;

/**
 * The comment button of an order row: opens the order's detail page marked "evaluate", which
 * opens its rating dialog at once.
 */
public class MakerOrderCommentClickListener implements View.OnClickListener {
    public final MakerOrderDelegate delegate;
    public final MakerOrder order;

    public MakerOrderCommentClickListener(MakerOrderDelegate delegate, MakerOrder order) {
        this.delegate = delegate;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        order.setMark("evaluate");
        MampUrlRouter.openMakerOrderDetailPage(delegate.mContext, order);
    }
}
