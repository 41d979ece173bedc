package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.TeacherNoticeUtils;
import com.belnevia.solrifen.user.bean.event.AmpRefreshReceiveNotiCountEvent;
import com.belnevia.solrifen.user.bean.event.AmpRefreshReceiveNotiEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Handles a successful notice save by recounting unprocessed notices and posting two EventBus
 * events, one with the new badge count and one asking the received-notice list to refresh with tag
 * "home_finish".
 */
public final class SaveNoticeSubscriber extends ApiErrorSubscriber<Object> {
    @Override
    public void onNextDo(Object o) {
        long unprocessedCount = TeacherNoticeUtils.getUnprocessedCount();
        //更新Badge
        EventBus.getDefault().post(new AmpRefreshReceiveNotiCountEvent(unprocessedCount));
        //刷新界面
        EventBus.getDefault().post(new AmpRefreshReceiveNotiEvent("home_finish", 0));
    }
}
