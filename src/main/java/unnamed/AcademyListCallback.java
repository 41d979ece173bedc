/*
 * Delivers a loaded academy list to the classmate presenter's view so the view can set up its
 * academy choices.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Academy;
import com.belnevia.solrifen.plus.ui.contact.classmate.ClassmateContract;

import java.util.List;

public class AcademyListCallback extends ApiErrorSubscriber<List<Academy>> {
        public final ClassmatePresenter presenter;

        public AcademyListCallback(ClassmatePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNextDo(List<Academy> academies) {
            // The view can be gone by the time the result arrives, so a null view drops the list
            // without error.
            if (presenter.mBaseView != null) {
                presenter.mBaseView.initAcademy(academies);
            }
        }
    }
