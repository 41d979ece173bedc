/*
 * Click handler for one hot-question item that posts a BoyaChatEvent carrying that question's
 * keyword on the default EventBus. The position is fixed at construction, but the list is read at
 * click time.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.HotQuestion;
import com.belnevia.solrifen.plus.ui.teacher.boya.adapter.BoyaWantKnowItemAdapter;
import com.belnevia.solrifen.user.bean.event.BoyaChatEvent;

import org.greenrobot.eventbus.EventBus;

public class WantKnowClickListener implements View.OnClickListener {
    public final BoyaWantKnowItemAdapter adapter;
    public final int position;

    public WantKnowClickListener(BoyaWantKnowItemAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        EventBus.getDefault().post(new BoyaChatEvent(((HotQuestion) adapter.hotQuestions.get(position)).getKeyword()));
    }
}
