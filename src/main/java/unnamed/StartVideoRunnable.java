/*
 * Runnable that starts the consult detail video by simulating a tap on the player's start button,
 * so the button's own click handling runs.
 */
package unnamed;

import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

public class StartVideoRunnable implements Runnable {
    public final ConsultDetailBaseActivity activity;

    public StartVideoRunnable(ConsultDetailBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.jzVideoPlayerStandard.startButton.performClick();

    }
}
