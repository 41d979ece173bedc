/*
 * Calls listener.b twice with the first element of params, first with "upgrade" and then with
 * "upgradeError".
 */
package unnamed;

import com.kf5Engine.b.d.a.a_2;
import com.kf5Engine.b.e.a.c;

public class UpgradeRunnable implements Runnable {
    public final UpgradeContext context;
    public final c listener;
    public final a_2[] params;

    public UpgradeRunnable(UpgradeContext context, c listener, a_2[] params) {
        this.context = context;
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        // params must hold at least one element.
        listener.b("upgrade", params[0]);
        listener.b("upgradeError", params[0]);
    }
}
