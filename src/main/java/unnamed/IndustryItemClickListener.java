/*
 * Handles a tap on a chosen industry. It removes the industry from the fragment's chosen list,
 * unchecks the matching entry in the right-hand list, refreshes both adapters and updates the
 * chosen-status display.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Industry;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.job.industry.IndustryFragment;

public class IndustryItemClickListener implements ItemClickAdapter.OnItemClickListener {

    public final IndustryFragment industryFragment;

    public IndustryItemClickListener(IndustryFragment fragment) {
        this.industryFragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Industry industry = industryFragment.chooseIndustryList.remove(position);
        //取消右侧列表中对应项的选中状态
        if (industryFragment.rightIndustryList.contains(industry)) {
            // Only the first entry equal to the removed industry is unchecked, and its adapter is
            // refreshed only when contains found a match.
            for (Industry i : industryFragment.rightIndustryList) {
                if (i.equals(industry)) {
                    i.setChecked(false);
                    break;
                }
            }
            industryFragment.rightIndustryAdapter.notifyDataSetChanged();
        }

        // Removing the last choice would leave the list empty, so the noLimitIndustry placeholder
        // is put back before the adapter refreshes.
        if (industryFragment.chooseIndustryList.size() == 0) {
            industryFragment.chooseIndustryList.add(industryFragment.noLimitIndustry);
        }
        industryFragment.chooseIndustryAdapter.notifyDataSetChanged();
        industryFragment.updateChooseStatus();
    }
}
