/*
 * Passes the loaded list of expand applications to the presenter's view through
 * showNewExpandApply, skipping delivery when no view is attached; errors use the inherited
 * handling.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.ExpandApply;
import com.belnevia.solrifen.plus.ui.expand.newexpandapply.NewExpandApplyContract;

import java.util.List;

public class NewExpandApplySubscriber extends ApiErrorSubscriber<List<ExpandApply>> {
    public final ExpandApplyPresenter presenter;

    public NewExpandApplySubscriber(ExpandApplyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<ExpandApply> list) {
        if (presenter.mBaseView != null) presenter.mBaseView.showNewExpandApply(list);
    }
}
