/*
 * Runnable that shows the authorization tip dialog on the given home activity, so the dialog can
 * be posted and run later.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.home.HomeActivity;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class ShowHomeDialogTask implements Runnable {
        public final HomeActivity activity;

        public ShowHomeDialogTask(HomeActivity activity) {
            this.activity = activity;
        }

        @Override
        public void run() {
            DialogUtils.showAuthTipDialog(activity);
        }
    }
