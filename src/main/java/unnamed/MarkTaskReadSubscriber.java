package unnamed;

/**
 * Tells the work detail view that the task was marked as read, while one is attached.
 */
public class MarkTaskReadSubscriber extends ApiErrorSubscriber<Object> {

    public final WorkDetailPresenter presenter;

    public MarkTaskReadSubscriber(WorkDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.onReadedSuccess();
        }
    }
}
