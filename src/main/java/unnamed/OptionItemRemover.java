/*
 * Removes the clicked option from the fragment's chosen list and keeps the other lists in step. A
 * matching entry in the right-hand list is unchecked, and a chosen list left empty falls back to
 * the no-limit option. Both adapters are refreshed, and the fragment then recomputes its choose
 * status.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.Option;
import com.belnevia.solrifen.plus.ui.adapter.ItemClickAdapter;
import com.belnevia.solrifen.plus.ui.job.option.OptionFragment;

public class OptionItemRemover implements ItemClickAdapter.OnItemClickListener {
    public final OptionFragment fragment;
    
    public OptionItemRemover(OptionFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public void onItemClick(View view, int position) {
        Option removedItem = fragment.chooseOptionList.remove(position);
        // contains and equals both compare with Option.equals, so the entry that gets unchecked
        // may be a different instance from the removed one. Only the first match is unchecked.
        if (fragment.rightOptionList.contains(removedItem)) {
            for (Option option : fragment.rightOptionList) {
                if (option.equals(removedItem)) {
                    option.setChecked(false);
                    break;
                }
            }
            fragment.rightOptionAdapter.notifyDataSetChanged();
        }
        // Example: removing the only chosen option leaves size 0, so noLimitOption is added and
        // the list ends up holding that one entry.
        if (fragment.chooseOptionList.size() == 0) {
            fragment.chooseOptionList.add(fragment.noLimitOption);
        }
        fragment.chooseOptionAdapter.notifyDataSetChanged();
        fragment.updateChooseStatus();
    }
}
