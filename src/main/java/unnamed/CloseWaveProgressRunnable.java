/*
 * Wraps a call to closeWaveProgress on the given fragment in a Runnable, so that call can be
 * handed to anything that schedules Runnables.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.appservice.AppServiceFragment;

public class CloseWaveProgressRunnable implements Runnable {
    public final AppServiceFragment fragment;

    public CloseWaveProgressRunnable(AppServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.closeWaveProgress();
    }
}
