package unnamed;

import com.belnevia.solrifen.plus.model.Name;
import com.belnevia.solrifen.plus.ui.job.name.NameContract;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Hands the school or major names that match the typed text to the view.
 */
public class NameSearchConsumer implements Consumer<List<Name>> {
    public final NamePresenter presenter;

    public NameSearchConsumer(NamePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(List<Name> names) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showNames(names);
        }
    }
}
