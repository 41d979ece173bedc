package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.campus.mvp.base.track.shence.TopicEventProperty;
import com.belnevia.solrifen.plus.utils.LoginV6Helper;
import com.belnevia.solrifen.user.bean.TalkBean;

/**
 * Tap on a topic of the circle's topic header: tracked as a topic visit, then the topic's detail
 * opens (after authentication).
 */
public class TopicHeadItemClickListener implements View.OnClickListener {
    public final TalkTopicItemDelegate delegate;
    public final TalkBean talkBean;

    public TopicHeadItemClickListener(TalkTopicItemDelegate delegate, TalkBean talkBean) {
        this.delegate = delegate;
        this.talkBean = talkBean;
    }

    @Override
    public void onClick(View v) {
        if (LoginV6Helper.requireAuthOnTop()) return;
        ShenCeHelper.track(ShenCeEvent.TOPIC.getActionName(),
                new TopicEventProperty(talkBean.name, "同学圈").toJsonObject());
        MampUrlRouter.openTopicDetail(talkBean.wid);
    }
}
