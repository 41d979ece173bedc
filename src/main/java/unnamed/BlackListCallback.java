/*
 * Handles the result of an add-to-blacklist request for HomePageTeacherPresenter. On success it
 * shows a message, tells the view, and posts DoBlackListEvent(1) on the default EventBus; on error
 * it runs the base error handling and shows a warning. Either path leaves the view alone when
 * presenter.mBaseView is null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageTeacherContract;
import com.belnevia.solrifen.user.bean.event.DoBlackListEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加到黑名单
 */
public class BlackListCallback extends ApiErrorSubscriber<Object> {
    public final HomePageTeacherPresenter presenter;

    public BlackListCallback(HomePageTeacherPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object object) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.alertSuccess("加入黑名单成功");
            presenter.mBaseView.addBlackSuccess();
            // The event is posted inside the null check, so nothing is broadcast while no view is
            // attached.
            EventBus.getDefault().post(new DoBlackListEvent(1));
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        if (presenter.mBaseView != null) {
            presenter.mBaseView.alertWarn("加入黑名单失败");
        }
    }
}
