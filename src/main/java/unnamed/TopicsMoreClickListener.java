/*
 * A click handler for a topic card. It records a card click and a home click with ShenCeHelper,
 * then opens the topic detail screen for the bound TopicBean. The call runs inside an AspectJ join
 * point whose static description is built once at class load. The click is reported to the
 * analytics aspect in a finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickCardEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ClickHomeClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.user.bean.TopicBean;

import org.aspectj.lang.JoinPoint;

public class TopicsMoreClickListener implements View.OnClickListener {

    public final TopicFreshSubDelegate delegate;
    public final TopicBean topic;

    public TopicsMoreClickListener(TopicFreshSubDelegate delegate, TopicBean topic) {
        this.delegate = delegate;
        this.topic = topic;
    }

    public static JoinPoint.StaticPart staticPart = null;

    static {
        initStaticPart();
    }

    // Join point describing onClick for the click tracking aspect
    public static void initStaticPart() {
        AspectFactory factory = new AspectFactory("TopicsMoreItemDelegate.java", TopicsMoreClickListener.class);
        staticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.consult.itemtype.TopicsMoreItemDelegate$1", "android.view.View", "v", "", "void"), 52);
    }

    @Override
    public void onClick(View v) {
        JoinPoint point = AspectFactory.makeJoinPoint(staticPart, this, this, v);
        try {
            // The card event carries the delegate's card name and the home event a fixed label;
            // both are sent before navigation starts.
            ShenCeHelper.track(ShenCeEvent.CLICK_CARD.getActionName(), new ClickCardEventProperty(delegate.cardName).toJsonObject());
            ShenCeHelper.track(ShenCeEvent.CLICK_HOME.getActionName(), new ClickHomeClickEventProperty("卡片").toJsonObject());

            // The topic id and poster id identify the topic to open, and the delegate's card name
            // is passed along with them.
            ActivityNavigator.openTopicDetail(delegate.context,
                    topic.getId(), topic.getPosterId(), delegate.cardName);
        } finally {
            // Runs in finally, so the click is reported even when tracking or navigation throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
    }
}
