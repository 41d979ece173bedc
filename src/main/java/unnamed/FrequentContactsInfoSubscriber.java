package unnamed;

import com.google.gson.Gson;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.List;

/**
 * Receives the current profiles of the frequent contacts: they replace the stored ones and the view
 * shows them.
 */
public class FrequentContactsInfoSubscriber extends ApiErrorSubscriber<List<UserComplete>> {
    public final FrequentContactPresenter presenter;

    public FrequentContactsInfoSubscriber(FrequentContactPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<UserComplete> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        SPCacheUtil.putString(FrequentContactPresenter.getFrequentContactKey(), new Gson().toJson(list));
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showFrequentContacts(list.size() > 30 ? list.subList(0, 30) : list, false);
        }
    }
}
