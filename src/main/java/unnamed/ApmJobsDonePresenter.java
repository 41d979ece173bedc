/*
 * Presenter for the finished-jobs screen that only stores the given view in mBaseView and adds no
 * behavior of its own.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.done.ApmJobsDoneContract;

public class ApmJobsDonePresenter extends BasePresenter2<ApmJobsDoneContract.View> implements ApmJobsDoneContract.Presenter {
    public ApmJobsDonePresenter(@NonNull ApmJobsDoneContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }
}
