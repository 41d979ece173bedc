/*
 * Delivers the school list to the switch-identity view. It passes the server list on success and
 * an empty list on error, so the view always receives a list.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.SchoolNumBean;
import com.belnevia.solrifen.plus.ui.identity.SwitchIdentityContract;

import java.util.ArrayList;
import java.util.List;

public class SchoolListCallback extends ApiErrorSubscriber<List<SchoolNumBean>> {
    public final SwitchIdentityPresenter presenter;

    public SchoolListCallback(SwitchIdentityPresenter obj) {
        this.presenter = obj;
    }

    @Override
    public void onError(Throwable th) {
        super.onError(th);
        if (this.presenter.mBaseView != null) {
            // An empty list lets the view leave its loading state after an error instead of
            // keeping stale data.
            this.presenter.mBaseView.showSchoolListVersion(new ArrayList<>());
        }
    }

    @Override
    public void onNextDo(List<SchoolNumBean> list) {
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showSchoolListVersion(list);
        }
    }
}
