/*
 * Hands a loaded list of UserComplete entries to the school presenter's view through
 * showCampusMedia; errors go to the inherited ApiErrorSubscriber handling.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.contact.school.SchoolContract;

import java.util.List;

public class CampusMediaSubscriber extends ApiErrorSubscriber<List<UserComplete>> {

    public final SchoolPresenter presenter;

    public CampusMediaSubscriber(SchoolPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<UserComplete> campusMediaList) {
        // Skipped when the view is null; the list is passed on as received.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showCampusMedia(campusMediaList);
        }
    }


}
