/*
 * Delivers a received visitor list to the presenter's view when one is set; with no view the list
 * is dropped.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Visitor;
import com.belnevia.solrifen.plus.ui.visitor.VisitorContract;

import java.util.List;

public class VisitorListSubscriber extends ApiErrorSubscriber<List<Visitor>> {

    public final VisitorPresenter presenter;

    public VisitorListSubscriber(VisitorPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<Visitor> visitors) {
        // The null check lets a result arrive with no view to show it, without failing.
        if (presenter.mBaseView != null) {
            VisitorContract.View baseViewC = presenter.mBaseView;
            baseViewC.showMediaVisitorList(visitors);
        }
    }
}
