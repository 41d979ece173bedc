/*
 * Receives the bound third-party account list from a request and passes it unchanged to the
 * presenter's view through showAccount; errors go through ApiErrorSubscriber's handling.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.ThirdAccount;
import com.belnevia.solrifen.plus.ui.accountbind.AccountBindContract;

import java.util.List;

public class AccountBindSubscriber extends ApiErrorSubscriber<List<ThirdAccount>> {

    public final AccountBindPresenter presenter;

    public AccountBindSubscriber(AccountBindPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<ThirdAccount> thirdAccounts) {
        presenter.mBaseView.showAccount(thirdAccounts);
    }
}
