/*
 * Reloads comments for the progress screen on pull-to-refresh, after the base refresh handling,
 * using the trace's app id and process instance id.
 */
package unnamed;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.belnevia.solrifen.plus.ui.transaction.progress.ProgressFragment;

public class ProgressRefreshHandler extends NetworkRefreshListener {
    public final ProgressFragment progressFragment;

    public ProgressRefreshHandler(ProgressFragment progressFragment) {
this.progressFragment = progressFragment;    }

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        // With no trace loaded yet, nothing is requested beyond the base handling.
        if (progressFragment.mProcessTrace != null) {
            progressFragment.presenter.getComments(progressFragment.mProcessTrace.getAPP_ID(), progressFragment.mProcessTrace.getPROCESS_INSTANCE_ID());
        }
    }
}
