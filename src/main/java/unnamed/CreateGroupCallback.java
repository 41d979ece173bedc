package unnamed;


/**
 * Hands the result of GroupBuildPresenter's request to its view, while the view is still attached.
 */
public class CreateGroupCallback extends ApiClient2.Callback2<Object> {
    public final GroupBuildPresenter presenter;

    public CreateGroupCallback(GroupBuildPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.buildGroupSuccess(data);
        }
    }

    @Override
    public void onError(Throwable t) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.buildGroupError();
        }
    }
}
