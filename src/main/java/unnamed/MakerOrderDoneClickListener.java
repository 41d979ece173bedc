/*
 * On click, posts a MakerOrderDone event on the default EventBus carrying the bound order's id and
 * the flag true, so every registered subscriber for that event type receives it.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.MakerOrder;
import com.belnevia.solrifen.plus.model.MakerOrderDone;

import org.greenrobot.eventbus.EventBus;

public class MakerOrderDoneClickListener implements View.OnClickListener {
    public final MakerOrderDelegate delegate;
    public final MakerOrder item;

    public MakerOrderDoneClickListener(MakerOrderDelegate delegate, MakerOrder item) {
        this.delegate = delegate;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        MakerOrderDone event = new MakerOrderDone(item.getOrderId(), true);
        EventBus.getDefault().post(event);
    }
}
