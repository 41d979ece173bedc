/*
 * Creates, configures and starts a MediaPlayer for the queued audio resource at the owner's
 * current index, and stores the player on the owner.
 */
package unnamed;

import android.media.MediaPlayer;

public class MediaPlayerStartTask implements Runnable {
    public final AudioPlaylistPlayer player;

    public MediaPlayerStartTask(AudioPlaylistPlayer player) {
        this.player = player;
    }

    @Override
    public void run() {
        try {
            // Queued ids are raw resource ids passed to MediaPlayer.create. An index outside the
            // queue throws and lands in the catch block.
            AudioPlaylistPlayer.setPlayer(player, MediaPlayer.create(AudioPlaylistPlayer.getContext(player), AudioPlaylistPlayer.getQueuedIds(player).get(AudioPlaylistPlayer.getIndex(player))));
            if (AudioPlaylistPlayer.getPlayer(player) != null) {
                // create returns an already prepared player. It is stopped, given its listeners,
                // then prepared again before start.
                AudioPlaylistPlayer.getPlayer(player).stop();
                AudioPlaylistPlayer.getPlayer(player).setOnCompletionListener(AudioPlaylistPlayer.getCompletionListener(player));
                AudioPlaylistPlayer.getPlayer(player).setOnErrorListener(AudioPlaylistPlayer.getErrorListener(player));
                AudioPlaylistPlayer.getPlayer(player).prepare();
                AudioPlaylistPlayer.getPlayer(player).start();
            }
        } catch (Exception e) {
            // Any failure is logged under the owner's class name, and the player is released.
            LogUtil3.log(AudioPlaylistPlayer.class.getSimpleName(), true);
            player.releasePlayer();
        }
    }
}
