package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.job.xmjy.XmjyFragment;

/**
 * Project name and role edits re-check whether the project can be saved.
 */
public class XmjyTextWatcher implements TextWatcher {
    public final XmjyFragment fragment;

    public XmjyTextWatcher(XmjyFragment fragment) {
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
