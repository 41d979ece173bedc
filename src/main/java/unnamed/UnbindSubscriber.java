/*
 * Handles the result of unbinding an account. On success the view shows a success alert and is
 * told which account was unbound. On error the base handling runs, and the error message is then
 * shown on the view. Both paths skip the view when none is attached.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.accountbind.AccountBindContract;

public class UnbindSubscriber extends ApiErrorSubscriber<Object> {

    public final AccountBindPresenter presenter;
    public final String account;

    public UnbindSubscriber(AccountBindPresenter presenter, String account){
        this.presenter = presenter;
        this.account = account;
    }

    @Override
    public void onNextDo(Object t) {
        // 未关联视图时无法回调
        if (presenter.mBaseView == null) {
            return;
        }

        presenter.mBaseView.alertSuccess("解绑成功");
        presenter.mBaseView.unBindSuccess(account);
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);

        if (presenter.mBaseView == null) {
            return;
        }

        alertApiErrorMsg(presenter.mBaseView, e);

    }

}
