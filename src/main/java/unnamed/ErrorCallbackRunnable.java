/*
 * Carries a player error's two codes inside a Runnable that passes them to the current video
 * player's onError. It does nothing if no player is current when it runs.
 */
package unnamed;

import cn.jzvd.JZVideoPlayerManager;

public class ErrorCallbackRunnable implements Runnable {
    public final AndroidMediaPlayer player;
    public final int errorCode;
    public final int errorType;

    public ErrorCallbackRunnable(AndroidMediaPlayer player, int errorCode, int errorType) {
        this.player = player;
        this.errorCode = errorCode;
        this.errorType = errorType;
    }

    @Override public void run() {
        if (JZVideoPlayerManager.getCurrentJzvd() == null) {
            return;
        }
        JZVideoPlayerManager.getCurrentJzvd().onError(errorCode, errorType);
    }
}
