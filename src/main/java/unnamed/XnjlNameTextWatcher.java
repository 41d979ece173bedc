package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.job.xnjl.XnjlFragment;

/**
 * Reward name edits re-check whether the reward can be saved.
 */
public class XnjlNameTextWatcher implements TextWatcher {
    public final XnjlFragment fragment;

    public XnjlNameTextWatcher(XnjlFragment fragment) {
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
