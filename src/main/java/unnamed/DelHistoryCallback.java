/*
 * Handles the result of a history-deletion request for a VisitorPresenter. Success is forwarded to
 * the view, and one specific error is reported as a failure. Both paths skip the view when it is
 * null.
 */
package unnamed;

public class DelHistoryCallback extends ApiErrorSubscriber<Object> {
    private final VisitorPresenter presenter;
    public DelHistoryCallback(final VisitorPresenter presenter){
        this.presenter=presenter;
    }
    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // The view hears of a failure only when the error message equals this exact text, ignoring
        // case. Any other error gets just the base class handling.
        if("1601,coin_not_sufficient_funds".equalsIgnoreCase(t.getMessage()) && presenter.mBaseView!=null){
            presenter.mBaseView.delHistoryFail("今币余额不足，快去赚取今币吧");
        }
    }

    @Override
    public void onNextDo(Object o) {
        if(presenter.mBaseView!=null){
            presenter.mBaseView.delHistorySuccess();
        }
    }
}
