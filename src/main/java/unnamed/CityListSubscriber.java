/*
 * Passes a loaded, sorted region list to the city picker view, together with the presenter's
 * current cityNames.
 */
package unnamed;

import com.belnevia.solrifen.campus.activity.chooseSchool.SortModel;
import com.belnevia.solrifen.plus.model.Region;
import com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerContract;

import java.util.List;

public class CityListSubscriber extends ApiErrorSubscriber<List<SortModel<Region>>> {
    public final CityPickerPresenter presenter;

    public CityListSubscriber(CityPickerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(List<SortModel<Region>> data) {
        // A null mBaseView drops the result instead of dereferencing a view that is gone.
        if (presenter.mBaseView != null) {
            presenter.mBaseView
                    .showCityList(data, presenter.cityNames);
        }
    }
}
