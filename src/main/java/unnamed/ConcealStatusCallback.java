package unnamed;

import com.belnevia.solrifen.user.homepage.OperateActivity;

/**
 * Result of recording the visit to another user's page; once recorded, that user's statistics
 * (visits included) are reloaded.
 */
public class ConcealStatusCallback extends ApiErrorSubscriber<Object> {
    public final OperateActivity activity;

    public ConcealStatusCallback(OperateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNextDo(Object o) {
        activity.presenter.getStatistic(activity.userId);
    }
}
