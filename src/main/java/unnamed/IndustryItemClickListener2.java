/*
 * Handles taps in IndustryFragment's left industry list. It moves the checked mark to the tapped
 * row and asks the presenter to load that industry's entries into rvRight.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.job.industry.IndustryFragment;

public class IndustryItemClickListener2 implements ItemClickAdapter.OnItemClickListener {

    private final IndustryFragment fragment;

    public IndustryItemClickListener2(IndustryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Tapping the row that is already selected does nothing, so there is no redundant reload.
        if (fragment.leftRegionChoose != position) {
            // The old index is unchecked before leftRegionChoose is overwritten. For example,
            // moving from 2 to 5 clears item 2, checks item 5, and then stores 5.
            fragment.leftIndustryList.get(fragment.leftRegionChoose).setChecked(false);
            fragment.leftIndustryList.get(position).setChecked(true);
            fragment.leftIndustryAdapter.notifyDataSetChanged();
            fragment.leftRegionChoose = position;
            fragment.presenter.getIndustries(fragment.rvRight,
                    fragment.leftIndustryList.get(fragment.leftRegionChoose).getIndustryId());
        }
    }
}
