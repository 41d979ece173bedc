/*
 * A runnable that, when run, forwards the prepared signal to the current JZ video player. It does
 * nothing if no player is current.
 */
package unnamed;

import cn.jzvd.JZVideoPlayerManager;

public class PlayerPreparedRunnable implements Runnable {
    public final PlayerController playerController;

    public PlayerPreparedRunnable(PlayerController playerController) {
        this.playerController = playerController;
    }

    @Override
    public void run() {
        if (null != JZVideoPlayerManager.getCurrentJzvd()) {
            JZVideoPlayerManager.getCurrentJzvd().onPrepared();
        }
    }
}
