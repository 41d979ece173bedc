package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.job.name.NameFragment;

/**
 * Each change of the typed name searches the matching schools or majors.
 */
public class NameFragmentTextWatcher implements TextWatcher {
    public final NameFragment fragment;

    public NameFragmentTextWatcher(NameFragment fragment) {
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
        fragment.presenter.getNames(s.toString().trim(), fragment.currentType);
    }
}
