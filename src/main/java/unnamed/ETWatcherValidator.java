package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.job.jbxx.JbxxFragment;

/**
 * Phone and e-mail edits re-check whether the basic information can be saved.
 */
public class ETWatcherValidator implements TextWatcher {
    public final JbxxFragment fragment;

    public ETWatcherValidator(JbxxFragment fragment) {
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
