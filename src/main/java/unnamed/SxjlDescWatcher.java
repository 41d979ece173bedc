package unnamed;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.job.sxjl.SxjlFragment;

/**
 * The internship description's counter shows how much is written (against the field's length limit when it has one); the save state is re-checked, the description being required.
 */
public class SxjlDescWatcher implements TextWatcher {
    public final SxjlFragment fragment;

    public SxjlDescWatcher(SxjlFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String count = String.valueOf(s.length());
        for (InputFilter filter : fragment.etDesc.getFilters()) {
            if (filter instanceof InputFilter.LengthFilter) {
                count = count + "/" + ((InputFilter.LengthFilter) filter).getMax();
            }
        }
        fragment.tvWriteLimit.setText(count);
        fragment.checkSaveEnable();
    }
}
