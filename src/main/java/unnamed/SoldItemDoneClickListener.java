/*
 * Clicking posts a MakerOrderDone event on the default EventBus, carrying the captured order's id
 * and a true flag. The listener changes nothing itself and leaves the work to subscribers of that
 * event.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.model.MakerOrderDone;

import org.greenrobot.eventbus.EventBus;

public class SoldItemDoneClickListener implements View.OnClickListener {

  public final MakerOrderItemDelegate delegate;
  public final MakerOrder order;

  public SoldItemDoneClickListener(MakerOrderItemDelegate delegate, MakerOrder order) {
    this.delegate = delegate;
    this.order = order;
  }

  @Override
  public void onClick(View v) {
    final String orderId = order.getOrderId();

    MakerOrderDone event = new MakerOrderDone(orderId, true);
    EventBus.getDefault().post(event);
  }
}
