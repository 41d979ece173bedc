/*
 * Handles the result of adding a user to the blacklist from the home page by updating the activity
 * and showing an alert.
 */
package unnamed;

import com.belnevia.solrifen.user.bean.event.DoBlackListEvent;
import com.belnevia.solrifen.user.homepage.HomePageActivity;

import org.greenrobot.eventbus.EventBus;

public class AddBlackListSubscriber extends ApiErrorSubscriber<Object> {
    public final HomePageActivity activity;

    public AddBlackListSubscriber(HomePageActivity homePageActivity) {
        this.activity = homePageActivity;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        activity.alertWarn("加入失败");
    }

    @Override
    public void onNextDo(Object o) {
        // The flag is set only on success; an error leaves it unchanged and shows only a warning.
        activity.isInBlack = true;
        activity.alertSuccess("加入成功");

        EventBus.getDefault().post(new DoBlackListEvent(1));
    }
}
