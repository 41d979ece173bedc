/*
 * Shows a short, centered toast with the banned-word message string.
 */
package unnamed;

import android.view.Gravity;
import android.widget.Toast;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

public class BannedWordToastRunnable implements Runnable {

    public final RongMessageSendListener sendListener;

    public BannedWordToastRunnable(RongMessageSendListener sendListener) {
        this.sendListener = sendListener;
    }

    @Override
    public void run() {
        // The toast is built from the application-wide context from UIUtils, so it does not depend
        // on any Activity being in front.
        Toast warn = Toast.makeText(UIUtils.getContext(), UIUtils.getString(R.string.you_ban_word), Toast.LENGTH_SHORT);
        warn.setGravity(Gravity.CENTER, 0, 0);
        warn.show();
    }
}
