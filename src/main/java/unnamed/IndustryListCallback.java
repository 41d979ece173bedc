/*
 * Subscriber for an industry-list request that shows the result in the given RecyclerView through
 * the presenter's view.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.plus.model.Industry;
import com.belnevia.solrifen.plus.ui.job.industry.IndustryContract;

import java.util.List;

public class IndustryListCallback extends ApiErrorSubscriber<List<Industry>> {
    public final RecyclerView recyclerView;
    public final IndustryPresenter presenter;

    /**
     * The RecyclerView is captured here so the result is shown in the list that made the request.
     */
    public IndustryListCallback(IndustryPresenter indusPresenter, RecyclerView recyclerView) {
        this.presenter = indusPresenter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onNextDo(List<Industry> list) {
        // The view may already be gone when the response arrives, so the result is dropped when
        // mBaseView is null.
        if (this.presenter.mBaseView != null) {
            this.presenter.mBaseView.showIndustries(this.recyclerView, list);
        }
    }
}
