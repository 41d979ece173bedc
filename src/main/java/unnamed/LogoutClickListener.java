/*
 * Click handler that logs the current user out through the SystemManager singleton, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.manager.SystemManager;

public class LogoutClickListener  implements View.OnClickListener{

    public final OfflineNoticeTask router;

    public LogoutClickListener(OfflineNoticeTask router) {
        this.router = router;
    }

    @Override
    public void onClick(View v) {
        SystemManager.getInstance().logout();
    }
}
