/*
 * Handles the reply to an account-binding request. On success it shows a success message and
 * passes the account id given at construction, with the returned account, to the view. On error
 * the base class runs first and then the API error message is shown.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.BindAccount;
import com.belnevia.solrifen.plus.ui.accountbind.AccountBindContract;

public class AccountBindSubscriber2 extends ApiErrorSubscriber<BindAccount> {
    private final AccountBindPresenter presenter;
    private final String accountId;

    public AccountBindSubscriber2(AccountBindPresenter presenter, String accountId) {
        this.presenter = presenter;
        this.accountId = accountId;
    }

    @Override
    public void onNextDo(BindAccount bindAccount) {
        // Both paths skip the view once the presenter no longer holds it, so a late reply changes
        // nothing.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.alertSuccess("绑定成功");
            presenter.mBaseView.bindSuccess(accountId, bindAccount);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            alertApiErrorMsg(presenter.mBaseView, e);
        }
    }

}
