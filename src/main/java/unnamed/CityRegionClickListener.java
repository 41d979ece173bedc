/*
 * Handles taps on CityFragment's left region list. It moves the checked mark from the old region
 * to the tapped one, redraws that list, stores the new index and asks the presenter to load the
 * region's cities into rvRight.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.job.city.CityFragment;

public class CityRegionClickListener implements ItemClickAdapter.OnItemClickListener {
    public final CityFragment cityFragment;

    public CityRegionClickListener(CityFragment cityFragment) {
        this.cityFragment = cityFragment;
    }

    @Override
    public void onItemClick(View v, int position) {
        // Tapping the region that is already chosen does nothing, so the city list is not
        // reloaded.
        if (cityFragment.leftRegionChoose != position) {
            // leftRegionChoose must already be a valid index here, because the old item is looked
            // up by it.
            cityFragment.leftRegionList.get(cityFragment.leftRegionChoose).setChecked(false);
            cityFragment.leftRegionList.get(position).setChecked(true);
            cityFragment.leftRegionAdapter.notifyDataSetChanged();
            cityFragment.leftRegionChoose = position;
            cityFragment.presenter.getCities(cityFragment.rvRight, cityFragment.leftRegionList.get(position).getRegionId());
        }
    }
}
