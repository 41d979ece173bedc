/*
 * Runnable that tells the current video player, if there is one, that its video size changed; it
 * does nothing when no player is current.
 */
package unnamed;

import cn.jzvd.JZVideoPlayerManager;

public class VideoSizeChangeRunnable implements Runnable {

    public final PlayerController playerController;

    public VideoSizeChangeRunnable(PlayerController controller) {
        playerController = controller;
    }

    @Override
    public void run() {
        if (JZVideoPlayerManager.getCurrentJzvd() != null)
            JZVideoPlayerManager.getCurrentJzvd().onVideoSizeChanged();
    }
}
