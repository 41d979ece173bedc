/*
 * Runnable that starts video playback by simulating a tap on the start button of the player
 * reached through the task's holder owner. It only does so when that player exists and is still in
 * its normal, unstarted state.
 */
package unnamed;

import cn.jzvd.JZVideoPlayer;

public class AutoPlayRunnable implements Runnable {

    public final CommentAddTask commentAddTask;

    public AutoPlayRunnable(CommentAddTask commentAddTask) {
        this.commentAddTask = commentAddTask;
    }

    @Override
    public void run() {
        JZVideoPlayer videoPlayer = this.commentAddTask.holder.owner.jzVideoPlayerStandard;
        if (videoPlayer != null && videoPlayer.currentState == JZVideoPlayer.CURRENT_STATE_NORMAL) {
            videoPlayer.startButton.performClick();
        }
    }
}
