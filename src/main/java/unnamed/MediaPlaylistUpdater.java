/*
 * Runnable that, when run, hands a stored playlist to the player manager's media play manager,
 * either enqueuing it or playing it as the new list.
 */
package unnamed;

import com.taltevan.motion.runcore.SportMediaPlayerManger;

import java.util.ArrayList;

public class MediaPlaylistUpdater implements Runnable {
    public final SportMediaPlayerManger playerManager;
    public final boolean addMode;
    public final ArrayList playList;

    public MediaPlaylistUpdater(SportMediaPlayerManger playerManager, boolean addMode, ArrayList playList) {
        this.playerManager = playerManager;
        this.addMode = addMode;
        this.playList = playList;
    }

    @Override
    public void run() {
        // A true addMode enqueues the list; false passes it to playList instead, and the return
        // keeps the two paths exclusive.
        if (this.addMode) {
            this.playerManager.mMediaPlayManager.enqueue(playList);
            return;
        }
        this.playerManager.mMediaPlayManager.playList(playList);
    }
}
