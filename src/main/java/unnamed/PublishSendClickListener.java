/*
 * Handles the send button on the publish screen: it records a send-click tracking event and starts
 * publishing, but ignores taps that come too quickly after the previous one.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.mvp.base.track.shence.CircleSendClickEventProperty;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeEvent;
import com.belnevia.solrifen.campus.mvp.base.track.shence.ShenCeHelper;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.activity.PublishActivity;

public class PublishSendClickListener implements TitleBar.RightActionClickListener {
    public final PublishActivity activity;

    public PublishSendClickListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        long nowTime = System.currentTimeMillis();
        // Clicks within 500 ms of the previous one are ignored
        if (nowTime - activity.lastTime > 500) {
            ShenCeHelper.track(ShenCeEvent.CIRCLE_SEND.getActionName(), new CircleSendClickEventProperty("发送").toJsonObject());
            activity.lastTime = nowTime;
            // Tracking is sent before publishFreshTask, so each accepted tap is recorded even if
            // publishing fails.
            activity.publishFreshTask();
        } else {
            activity.lastTime = nowTime;
        }
    }
}
