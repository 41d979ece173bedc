/*
 * A Runnable that redraws a round-corner progress bar, the primary layer first and then the
 * secondary one, so both are refreshed in one posted task.
 */
package unnamed;

import com.belnevia.solrifen.widget.roundcornerprogressbar.BaseRoundCornerProgressBar;

public class ProgressBarRedrawTask implements Runnable {

    public final BaseRoundCornerProgressBar progressBar;

    public ProgressBarRedrawTask(BaseRoundCornerProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void run() {
        progressBar.drawPrimaryProgress();
        progressBar.drawSecondaryProgress();
    }
}
