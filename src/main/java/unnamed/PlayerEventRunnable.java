/*
 * Relays a media player event to whichever video player is current when this runs, and drops the
 * event if there is none.
 */
package unnamed;

import cn.jzvd.JZVideoPlayerManager;

public class PlayerEventRunnable implements Runnable {
    private final AndroidMediaPlayer player;
    private final int extra;
    private final int what;

    public PlayerEventRunnable(AndroidMediaPlayer player, int what, int extra) {
        this.player = player;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public void run() {
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            // A what of 3 calls onPrepared, and every other value goes to onInfo with what and
            // extra unchanged.
            if (what == 3)
                JZVideoPlayerManager.getCurrentJzvd().onPrepared();
            else
                JZVideoPlayerManager.getCurrentJzvd().onInfo(what, extra);
        }
    }
}
