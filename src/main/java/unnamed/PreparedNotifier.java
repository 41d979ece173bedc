package unnamed;

import cn.jzvd.JZVideoPlayerManager;

/**
 * Tells the current player it is prepared; the stored media player is not used here.
 */
public class PreparedNotifier implements Runnable {

    public final AndroidMediaPlayer mediaPlayer;

    public PreparedNotifier(AndroidMediaPlayer androidMediaPlayer) {
        mediaPlayer = androidMediaPlayer;
    }

    @Override
    public void run() {
        // The player is looked up when this runs, and nothing is sent if there is none.
        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
            JZVideoPlayerManager.getCurrentJzvd().onPrepared();
        }
    }
}
