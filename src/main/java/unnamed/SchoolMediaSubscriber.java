/*
 * Delivers a school media list to the presenter's view, and on error an empty list instead, so the
 * view is updated either way. Both paths skip the view when it is null, and both pass whether name
 * is non-empty.
 */
package unnamed;

import android.text.TextUtils;

import com.belnevia.solrifen.plus.model.FocusMedia;

import java.util.ArrayList;
import java.util.List;

public class SchoolMediaSubscriber extends ApiErrorSubscriber<List<FocusMedia>> {

    private final SchoolPresenter presenter;
    private final String name;

    public SchoolMediaSubscriber(SchoolPresenter presenter, String name) {
        this.presenter = presenter;
        this.name = name;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (presenter.mBaseView != null) {
            // Example: with name "art", an error gives showMediaList with a new empty list and
            // true.
            presenter.mBaseView.showMediaList(new ArrayList<FocusMedia>(), !TextUtils.isEmpty(name));
        }
    }

    @Override
    public void onNextDo(List<FocusMedia> list) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.showMediaList(list, !TextUtils.isEmpty(name));
        }
    }
}
