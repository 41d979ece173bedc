package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teacher.seeallservices.SeeAllServicesContract;

/**
 * Presenter of the list of all services found by a search. The list comes with the screen, so it
 * only stores the view in the inherited mBaseView.
 */
public class SeeAllServicesPresenter extends BasePresenter2<SeeAllServicesContract.View> implements SeeAllServicesContract.Presenter {
    public SeeAllServicesPresenter(@NonNull SeeAllServicesContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }
}
