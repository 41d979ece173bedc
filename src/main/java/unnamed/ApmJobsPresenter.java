/*
 * Presenter for the jobs screen that only stores the given view in the inherited base-view field
 * and adds no behaviour of its own.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.teahceramp.work.apmjobs.todo.ApmJobsContract;

public class ApmJobsPresenter extends BasePresenter2<ApmJobsContract.View>
        implements ApmJobsContract.Presenter {

    public ApmJobsPresenter(@NonNull ApmJobsContract.View view) {
        mBaseView = view;
    }

}
