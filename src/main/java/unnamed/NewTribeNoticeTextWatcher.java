/*
 * Watches the notice editors and enables the title bar's right action only while both the title
 * and the content hold non-blank text.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.newtribenotice.NewTribeNoticeFragment;

public class NewTribeNoticeTextWatcher implements TextWatcher {
    public final NewTribeNoticeFragment fragment;

    public NewTribeNoticeTextWatcher(NewTribeNoticeFragment fragment) {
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
        // Both fields are read on every change, whichever one fired. Text is trimmed first, so
        // blank input counts as empty: a title of two spaces with any content keeps the action
        // disabled.
        if (TextUtils.isEmpty(fragment.etTitle.getText().toString().trim())
                || TextUtils.isEmpty(fragment.etContent.getText().toString().trim())) {
            fragment.titleBar.setRightActionEnable(false);
        } else {
            fragment.titleBar.setRightActionEnable(true);
        }
    }
}
