/*
 * Click listener for a topic card. It records a CLICK_CARD event carrying the delegate's title and
 * a CLICK_HOME event labelled with the card string. It then opens the consult detail for the
 * FreshItem's freshId under that title.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCardEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.model.bean.FreshItem;

public class TopicsCardClickListener implements View.OnClickListener {
    public final TopicItemDelegate2 delegate;
    public final FreshItem freshItem;

    public TopicsCardClickListener(TopicItemDelegate2 delegate, FreshItem freshItem) {
        this.delegate = delegate;
        this.freshItem = freshItem;
    }

    @Override
    public void onClick(View v) {
        // The title is read from the delegate at click time, not at construction, and both events
        // are tracked before navigation.
        ShenCeHelper.track(ShenCeEvent.CLICK_CARD.getActionName(), new ClickCardEventProperty(delegate.title).toJsonObject());
        ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(), new ClickHomeClickEventProperty("卡片").toJsonObject());
        ActivityNavigator.openConsultDetailWithTopic(delegate.context, freshItem.freshId, delegate.title);
    }
}
