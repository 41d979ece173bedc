/*
 * Presenter for the done-work screen that only stores the given view as its base view.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teahceramp.work.done.DoneContract;

public class DonePresenter2 extends BasePresenter2<DoneContract.View> implements DoneContract.Presenter {
    public DonePresenter2(@NonNull DoneContract.View mView) {
        mBaseView = mView;
    }
}
