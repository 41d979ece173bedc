/*
 * Sends the imprint list from a completed request to the expand home view, and does nothing if the
 * presenter's view has been cleared.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.Imprint;
import com.belnevia.solrifen.plus.ui.expand.home.ExpandHomeContract;

import java.util.List;

public class MyImprintListCallback extends ApiErrorSubscriber<List<Imprint>> {

    public final ExpandHomePresenter presenter;

    public MyImprintListCallback(ExpandHomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<Imprint> imprints) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showMyImprintList(imprints);
        }
    }
}
