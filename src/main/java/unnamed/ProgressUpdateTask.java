/*
 * Runnable that computes playback progress as a percentage and passes it to view.this$0 along with
 * the position and duration.
 */
package unnamed;

import cn.jzvd.JZVideoPlayer;

public class ProgressUpdateTask implements Runnable {

    public final JZVideoPlayer.a view;

    public ProgressUpdateTask(JZVideoPlayer.a view) {

        this.view = view;
    }

    @Override
    public void run() {
        long position = view.this$0.getCurrentPositionWhenPlaying();
        long duration = view.this$0.getDuration();
        // A zero duration is replaced by 1 to avoid division by zero. For example, position 30000
        // with duration 120000 gives 25.
        int progressValue = (int) (100L * position / (duration == 0L ? 1L : duration));
        view.this$0.setProgressAndText(progressValue, position, duration);
    }
}
