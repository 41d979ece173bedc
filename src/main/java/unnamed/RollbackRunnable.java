/*
 * Runnable that rolls back the version of a named instance, building a ServiceLocator from the
 * context and the ProcessFacade singleton.
 */
package unnamed;

import android.content.Context;

public final class RollbackRunnable implements Runnable {
    public final Context context;
    public final String instanceName;

    public RollbackRunnable(Context context, String str) {
        this.context = context;
        this.instanceName = str;
    }

    @Override
    public final void run() {
        ProcessFacade processFacade;
        try {
            processFacade = ProcessFacade.getInstance();
            VersionManager.rollBack(new ServiceLocator(context, processFacade), this.context, instanceName);
        } catch (Throwable th) {
            CrashHandler2.report(th, "InstanceFactory", "rollBack");
        }
    }
}
