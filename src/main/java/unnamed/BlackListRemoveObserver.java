/*
 * Handles the result of removing a user from the blacklist on a HomePageActivity. Failure shows a
 * warning after the base error handling. Success clears the activity's isInBlack flag, shows a
 * success message and posts a DoBlackListEvent with code 2 on the default EventBus.
 */
package unnamed;

import com.belnevia.solrifen.user.bean.event.DoBlackListEvent;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

import org.greenrobot.eventbus.EventBus;

public class BlackListRemoveObserver extends ApiErrorSubscriber<Object> {
    public final HomePageActivity activity;

    public BlackListRemoveObserver(HomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        activity.alertWarn("移出失败");
    }

    @Override
    public void onNextDo(Object object) {
        activity.isInBlack = false;
        activity.alertSuccess("移出成功");
        EventBus.getDefault().post(new DoBlackListEvent(2));
    }
}
