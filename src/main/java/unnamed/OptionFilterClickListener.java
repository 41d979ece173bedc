/*
 * Returns the chosen filter options to the calling activity and then asks the presenter to reload
 * with the fragment's parameters. If the "no limit" option was chosen, the result carries an empty
 * id string and a null list; otherwise it carries the comma-joined ids and the chosen list.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.belnevia.solrifen.plus.model.Option;
import com.belnevia.solrifen.plus.ui.job.option.OptionFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

public class OptionFilterClickListener implements TitleBar.RightActionClickListener {
    public final OptionFragment optionFragment;

    public OptionFilterClickListener(OptionFragment optionFragment) {
        this.optionFragment = optionFragment;
    }

    @Override
    public void onClick(View view) {
        List<Option> optionList = null;
        String optionIds = "";
        if (!this.optionFragment.chooseOptionList.contains(this.optionFragment.noLimitOption)) {
            for (Option option : this.optionFragment.chooseOptionList) {
                // Example: ids 3 and 7 build "3,7,", and dropping the last character gives "3,7".
                optionIds = optionIds + option.getId() + ",";
            }
            optionIds = optionIds.substring(0, optionIds.length() - 1);
        }
        Activity activity = this.optionFragment.getActivity();
        Intent intent = new Intent().putExtra("filter_result", optionIds);
        if (!this.optionFragment.chooseOptionList.contains(this.optionFragment.noLimitOption)) {
            optionList = this.optionFragment.chooseOptionList;
        }
        // The cast requires chooseOptionList to be an ArrayList at runtime, while null passes
        // through unchanged.
        activity.setResult(Activity.RESULT_OK, intent.putParcelableArrayListExtra("filter_result_list", (ArrayList) optionList));
        // The activity is not finished here; only its result is set before the reload.
        this.optionFragment.presenter.update(this.optionFragment.getParams());
    }
}
