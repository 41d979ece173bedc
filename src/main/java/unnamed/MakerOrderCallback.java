/*
 * Handles the create-order response for MakerOrderPresenter: the result string goes to the view's
 * createOrderSuccess only while a view is attached, and errors run the base handling and then
 * alertApiErrorMsg.
 */
package unnamed;

public class MakerOrderCallback extends ApiErrorSubscriber<String> {
    public final MakerOrderPresenter presenter;

    public MakerOrderCallback(MakerOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(String s) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.createOrderSuccess(s);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        alertApiErrorMsg(presenter.mBaseView, e);
    }
}
