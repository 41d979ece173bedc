/*
 * When run, starts the consult video player by simulating a tap on its start button.
 */
package unnamed;

import com.belnevia.solrifen.consult.activity.ConsultVideoDetailActivity;

public class VideoAutoStartTask implements Runnable {

    public final ConsultVideoDetailActivity activity;

    public VideoAutoStartTask(ConsultVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // performClick runs the button's own click handler, so playback starts through the
        // player's normal path.
        activity.jzVideoPlayerStandard.startButton.performClick();
    }

}
