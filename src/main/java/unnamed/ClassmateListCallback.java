package unnamed;

import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.contact.classmate.ClassmateContract;

import java.util.List;

public class ClassmateListCallback extends ApiErrorSubscriber<List<UserComplete>> {
    private final ClassmatePresenter presenter;

    public ClassmateListCallback(ClassmatePresenter presenter) {
        this.presenter=presenter;
    }
    @Override
    public void onNextDo(List<UserComplete> response) {
        // The view can be gone before the response arrives, so the list is dropped when mBaseView
        // is null.
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showClassmates(response);
        }
    }
}
