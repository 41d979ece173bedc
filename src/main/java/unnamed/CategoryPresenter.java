package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.job.category.CategoryContract;

/**
 * Presenter of the job category picker; the categories come from local data, so it has no
 * request of its own.
 */
public class CategoryPresenter extends BasePresenter2<CategoryContract.View> implements CategoryContract.Presenter {

    public CategoryPresenter(@NonNull CategoryContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }
}
