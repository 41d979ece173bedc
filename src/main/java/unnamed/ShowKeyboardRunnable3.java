/*
 * Shows the soft keyboard for one EditText through DialogUtils when run, so the request can be
 * posted to run later.
 */
package unnamed;

import android.widget.EditText;

import com.belnevia.solrifen.user.widget.DialogUtils;

public final class ShowKeyboardRunnable3 implements Runnable {
    private final EditText editText;

    public ShowKeyboardRunnable3(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void run() {
        DialogUtils.showKeyboard(this.editText);
    }
}
