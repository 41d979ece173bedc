/*
 * Releases the host's player on any playback error and returns false, which under MediaPlayer's
 * contract leads to the OnCompletionListener being called.
 */
package unnamed;

import android.media.MediaPlayer;

public class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final AudioPlaylistPlayer host;

    public VideoErrorListener(AudioPlaylistPlayer host) {
        this.host = host;
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        host.releasePlayer();
        return false;
    }
}
