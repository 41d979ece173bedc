/*
 * Subscriber for a message-notice setting request. A result calls setMsgNoticeStateSuccess. An
 * error runs the base handling, then shows the API error message. Both skip the view when getView
 * returns null.
 */
package unnamed;

public class NewMsgNoticeObserver extends ApiErrorSubscriber<Object> {

    public final NewMsgNoticePresenter presenter;

    public NewMsgNoticeObserver(NewMsgNoticePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable res) {
        super.onError(res);
        if (presenter.getView() != null)
            alertApiErrorMsg(presenter.getView(), res);
    }

    @Override
    public void onNextDo(Object result) {
        if (presenter.getView() != null)
            presenter.getView().setMsgNoticeStateSuccess();
    }
}
