package unnamed;

/**
 * Result of dealing with a task from its detail screen: the loading view is closed, and on
 * success the view is told so it can leave the screen.
 */
public class QuickDealCallback extends ApiClient2.Callback2<Object> {
    public final TaskDetailPresenter presenter;
    public final String taskId;

    public QuickDealCallback(TaskDetailPresenter presenter, String taskId) {
        this.presenter = presenter;
        this.taskId = taskId;
    }

    @Override
    public void onSuccess(Object data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.dismissLoadingView();
            presenter.mBaseView.onQuickDealSuccess();
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.dismissLoadingView();
        }
    }
}
