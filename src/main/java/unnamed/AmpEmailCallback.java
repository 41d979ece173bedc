package unnamed;

import android.text.TextUtils;
import android.widget.EditText;

/**
 * The mail address last used for forwarding attachments: filled into the forward dialog's address
 * field (cursor at the end) when there is one.
 */
public class AmpEmailCallback extends ApiErrorSubscriber<String> {
    public final EditText emailAddressEdit;

    public AmpEmailCallback(EditText emailAddressEdit) {
        this.emailAddressEdit = emailAddressEdit;
    }

    @Override
    public void onNextDo(String email) {
        if (!TextUtils.isEmpty(email)) {
            emailAddressEdit.setText(email);
            emailAddressEdit.setSelection(email.length());
        }
    }
}
