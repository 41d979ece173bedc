package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.job.sxjl.SxjlFragment;

/**
 * Job and company name edits re-check whether the internship can be saved.
 */
public class SxjlTextWatcher implements TextWatcher {
    public final SxjlFragment fragment;

    public SxjlTextWatcher(SxjlFragment fragment) {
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
        fragment.checkSaveEnable();
    }
}
