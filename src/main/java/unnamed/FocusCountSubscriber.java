/*
 * Receives an integer count and passes it to showMyFocusMediaCount only when it is above zero and
 * the presenter's view is still set; errors get only the base handling.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.contact.contact.ContactContract;

public class FocusCountSubscriber extends ApiErrorSubscriber<Integer> {
    public final FrequentContactPresenter presenter;

    public FocusCountSubscriber(FrequentContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNextDo(Integer obj) {
        if (obj > 0) {
            if (FrequentContactPresenter.getBaseView(presenter) != null) {
                ((ContactContract.View) FrequentContactPresenter.getContactView(presenter)).showMyFocusMediaCount(obj);
            }
        }
    }
}
