package unnamed;

import com.google.gson.Gson;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.plus.model.UserComplete;

import java.util.List;

/**
 * Receives the current profiles of the frequent contacts: each stored contact takes its fresh
 * profile and the view shows the list.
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
        // The stored order (most recent first) is kept; each contact takes its fresh profile.
        List<UserComplete> contacts = FrequentContactPresenter.loadFrequentContacts();
        for (int i = 0; i < contacts.size(); i++) {
            for (UserComplete fresh : list) {
                if (fresh != null && fresh.getId() != null && fresh.getId().equals(contacts.get(i).getId())) {
                    contacts.set(i, fresh);
                    break;
                }
            }
        }
        SPCacheUtil.putString(FrequentContactPresenter.getFrequentContactKey(), new Gson().toJson(contacts));
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showFrequentContacts(contacts.size() > 30 ? contacts.subList(0, 30) : contacts, false);
        }
    }
}
