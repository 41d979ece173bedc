/*
 * Initialization listener that closes the shared progress dialog whether initialization succeeds
 * or fails.
 */
package unnamed;

import com.solvelor.hyrun.listener.HYRunInitListener;
import com.module.basis.ui.message.MessageManager;

public final class HyRunInitCallback implements HYRunInitListener {

	@Override
	public void success() {
		MessageManager.closeProgressDialog();
	}

	@Override
	public void error() {
		MessageManager.closeProgressDialog();
	}
}
