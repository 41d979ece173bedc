/*
 * Applies a picker choice to the fragment. The first-column index selects an entry of
 * scalePickList, whose name fills tvScale and whose id becomes scaleId, then checkSaveEnable runs.
 */
package unnamed;

import com.bigkoo.pickerview.OptionsPickerView;
import com.belnevia.solrifen.plus.ui.job.xmjy.XmjyFragment;

public class ScaleSelectListener implements OptionsPickerView.OnOptionsSelectListener {

    public final XmjyFragment fragment;

    public ScaleSelectListener(XmjyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onOptionsSelect(int option1, int option2, int option3) {
        // option2 and option3 are ignored, because only the first column is used.
        fragment.tvScale.setText(fragment.scalePickList.get(option1).getName());
        fragment.scaleId = (fragment.scalePickList.get(option1).getId());
        fragment.checkSaveEnable();
    }
}
