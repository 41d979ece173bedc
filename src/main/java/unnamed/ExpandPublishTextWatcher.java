package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment;

/**
 * Re-checks the send button whenever the text changes.
 */
public class ExpandPublishTextWatcher implements TextWatcher {
    public final ExpandPublsihFragment fragment;

    public ExpandPublishTextWatcher(ExpandPublsihFragment fragment) {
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
        fragment.enableSendBtn();
    }
}
