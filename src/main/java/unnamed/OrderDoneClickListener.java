/*
 * Click handler that posts a MakerOrderDone event with the captured order's id and false on the
 * default EventBus. Every click posts a new event, so repeated taps post the same event more than
 * once.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.model.MakerOrderDone;

import org.greenrobot.eventbus.EventBus;

public class OrderDoneClickListener implements View.OnClickListener {

    public final MakerOrderItemDelegate delegate;

    public final MakerOrder order;

    public OrderDoneClickListener(MakerOrderItemDelegate delegate, MakerOrder order) {
        this.delegate = delegate;
        this.order = order;
    }

    @Override
    public void onClick(View v) {
        MakerOrderDone done = new MakerOrderDone(order.getOrderId(), false);
        EventBus.getDefault().post(done);
    }
}
