/*
 * Receives a list of regions from a subscription and, if the presenter still has a view attached,
 * gives that list and the target RecyclerView to the view to display.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.ui.job.city.CityContract;

import java.util.List;

public class CityListObserver extends ApiErrorSubscriber<List<Region>> {
    public final CityPresenter cityPresenter;
    public final RecyclerView recyclerView;

    public CityListObserver(CityPresenter cityPresenter, RecyclerView recyclerView) {
        this.cityPresenter = cityPresenter;
        this.recyclerView = recyclerView;
    }

    @Override
    public void onNextDo(List<Region> regions) {

        // When no view is attached, the result is dropped.
        if (cityPresenter.mBaseView != null)
            cityPresenter.mBaseView.showCities(recyclerView, regions);
    }

}
