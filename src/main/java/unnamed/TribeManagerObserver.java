/*
 * Subscriber that tells the tribe notice view whether the current user manages the tribe, by
 * checking whether the user id from SystemManager appears in the response's manager id list.
 */
package unnamed;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.TribeInfo;
import com.belnevia.solrifen.plus.ui.tribenotice.TribeNoticeContract;

import java.util.List;

public class TribeManagerObserver extends ApiErrorSubscriber<TribeInfo> {

        public final TribeNoticePresenter presenter;

        public TribeManagerObserver(TribeNoticePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNextDo(TribeInfo data) {
            // A null response leaves the view untouched.
            if (data == null) return;
            List<String> managerIds = data.managerIds;
            // A missing or empty manager list reports false without looking up the user id.
            if (managerIds == null || managerIds.isEmpty()) {
                presenter.mBaseView.showIsManager(false);
                return;
            }

            presenter.mBaseView.showIsManager(managerIds.contains(SystemManager.getInstance().getUserId()));

        }
    }
