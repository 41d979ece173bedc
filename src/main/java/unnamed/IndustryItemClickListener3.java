/*
 * Toggles an industry in the right-hand list and keeps the fragment's chosen list in step, with a
 * no-limit placeholder standing for an empty choice. The defaultMaxChoose cap applies only when
 * checking an item. Above one, an extra pick is refused with a toast; at one, the old pick is
 * replaced.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Industry;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.job.industry.IndustryFragment;

public class IndustryItemClickListener3 implements ItemClickAdapter.OnItemClickListener {
    public final IndustryFragment industryFragment;

    public IndustryItemClickListener3(IndustryFragment industryFragment) {
        this.industryFragment = industryFragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Industry industry = industryFragment.rightIndustryList.get(position);
        // The no-limit placeholder counts as zero chosen, so a list holding only it never blocks a
        // pick.
        int size = industryFragment.chooseIndustryList.contains(industryFragment.noLimitIndustry) ? 0 : industryFragment.chooseIndustryList.size();
        if (size >= industryFragment.defaultMaxChoose && !industry.isChecked()) {
            if (industryFragment.defaultMaxChoose > 1) {
                industryFragment.toast(industryFragment.tvCanChoose.getText().toString());
                return;
            } else {
                // single choice: replace the previously chosen industry
                Industry oldIndustry = industryFragment.chooseIndustryList.remove(0);
                // The removed industry is unchecked only if it appears in the current right list;
                // the loop stops at the first equal entry.
                if (industryFragment.rightIndustryList.contains(oldIndustry)) {
                    for (Industry i : industryFragment.rightIndustryList) {
                        if (i.equals(oldIndustry)) {
                            i.setChecked(false);
                            break;
                        }
                    }
                }
            }
        }
        industry.setChecked(!industry.isChecked());
        industryFragment.rightIndustryAdapter.notifyDataSetChanged();

        // Example: chosen is [no-limit] and unchecked A is clicked; A is added and the placeholder
        // dropped, leaving [A].
        if (industry.isChecked() && !industryFragment.chooseIndustryList.contains(industry)) {
            industryFragment.chooseIndustryList.add(industry);
            if (industryFragment.chooseIndustryList.contains(industryFragment.noLimitIndustry)) {
                industryFragment.chooseIndustryList.remove(industryFragment.noLimitIndustry);
            }
        } else if (!industry.isChecked() && industryFragment.chooseIndustryList.contains(industry)) {
            // Removing the last pick restores the placeholder, so after this branch the chosen
            // list is never empty.
            industryFragment.chooseIndustryList.remove(industry);
            if (industryFragment.chooseIndustryList.size() == 0) {
                industryFragment.chooseIndustryList.add(industryFragment.noLimitIndustry);
            }
        }
        industryFragment.chooseIndustryAdapter.notifyDataSetChanged();
        industryFragment.updateChooseStatus();
    }
}
