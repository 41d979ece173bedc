/*
 * Runnable that flushes the objects returned by getCacheA, getCacheB and getCacheC, marks the
 * helper as refreshing, then calls its flush.
 */
package unnamed;

public class RefreshAmpTask implements Runnable{

    public final AppRefreshHelper helper;

    public RefreshAmpTask(AppRefreshHelper helper) {
        this.helper = helper;
    }

    @Override
    public void run() {
        AppRefreshHelper.getCacheA(helper).flush();
        AppRefreshHelper.getCacheB(helper).flush();
        AppRefreshHelper.getCacheC(helper).flush();

        AppRefreshHelper.setRefreshing(helper, true);
        helper.flush();
    }
}
