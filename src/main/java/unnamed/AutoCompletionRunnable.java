/*
 * Signals playback completion to whichever video player the manager currently holds, and does
 * nothing when there is none; the stored player is not consulted.
 */
package unnamed;

import cn.jzvd.JZVideoPlayerManager;

public class AutoCompletionRunnable implements Runnable {
    public final AndroidMediaPlayer player;

    public AutoCompletionRunnable(AndroidMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            JZVideoPlayerManager.getCurrentJzvd().onAutoCompletion();
        }
    }
}
