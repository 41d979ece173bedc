/*
 * Subscriber for a company detail request: each result goes to the presenter's view through
 * showCompany, and is dropped silently when getView returns null.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.CompanyDetail;

public class CompanyDetailObserver extends ApiErrorSubscriber<CompanyDetail> {

        public final CompanyDetailPresenter presenter;

        public CompanyDetailObserver(CompanyDetailPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNextDo(CompanyDetail result) {
            if (presenter.getView() != null)
                presenter.getView().showCompany(result);
        }
    }
