/*
 * When run, tells the player currently registered with JZVideoPlayerManager that a seek has
 * finished; if none is registered, it does nothing.
 */
package unnamed;

import cn.jzvd.JZVideoPlayerManager;

public class SeekCompleteRunnable implements Runnable {
    public final AndroidMediaPlayer player;

    public SeekCompleteRunnable(AndroidMediaPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        if(JZVideoPlayerManager.getCurrentJzvd() != null) {
            JZVideoPlayerManager.getCurrentJzvd().onSeekComplete();
        }
    }
}
