package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment;

/**
 * Shows how many characters the notice text has.
 */
public class ContentWordCountWatcher implements TextWatcher {
    public final TeacherNotifyPublishFragment fragment;

    public ContentWordCountWatcher(TeacherNotifyPublishFragment fragment) {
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
        fragment.tvWordsCount.setText(String.valueOf(s.length()));
    }
}
