/*
 * While the helper is started, refreshes its three loaders in order and keeps its refreshing flag
 * true for the duration.
 */
package unnamed;

public class PollRunnable implements Runnable {
	public final AppRefreshHelper owner;

	public PollRunnable(AppRefreshHelper owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (!AppRefreshHelper.isStarted(owner)) {
			return;
		}

		AppRefreshHelper.setRefreshing(owner, true);
		try {
			AppRefreshHelper.getFirstLoader(owner).refresh();
			AppRefreshHelper.getSecondLoader(owner).refresh();
			AppRefreshHelper.getThirdLoader(owner).refresh();

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// The flag is cleared in finally so a failing loader cannot leave it set. Loaders
			// after a failing one are skipped.
			AppRefreshHelper.setRefreshing(owner, false);
		}
	}
}
