/*
 * Click handler bound to one row of a BoyaMaybeItemAdapter; a click posts a BoyaChatEvent carrying
 * that row's string to the default EventBus.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaMaybeItemAdapter;
import com.belnevia.solrifen.user.bean.event.BoyaChatEvent;

import org.greenrobot.eventbus.EventBus;

public class BoyaMaybeItemClickListener implements View.OnClickListener {

    public final BoyaMaybeItemAdapter adapter;
    public final int position;

    public BoyaMaybeItemClickListener(BoyaMaybeItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The string is read from adapter.strings when the click happens, so it reflects the list
        // at that moment, not when the listener was made.
        EventBus.getDefault().post(new BoyaChatEvent(adapter.strings.get(position)));
    }
}
