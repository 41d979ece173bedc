/*
 * Keeps two app-wide static player slots. The current player is the secondary one when set,
 * otherwise the primary one. releaseAll completes the secondary and then the primary player,
 * clearing each slot.
 */
package unnamed;

import cn.jzvd.JZVideoPlayer;

public class VideoPlayerManager {
    public static JZVideoPlayer primaryPlayer;
    public static JZVideoPlayer secondaryPlayer;

    public static void setSecondaryPlayer(JZVideoPlayer jzVideo) {
        VideoPlayerManager.secondaryPlayer = jzVideo;
    }

    public static void setPrimaryPlayer(JZVideoPlayer jzVideo) {
        VideoPlayerManager.primaryPlayer = jzVideo;
    }

    public static JZVideoPlayer getPrimaryPlayer() {
        return VideoPlayerManager.primaryPlayer;
    }

    public static JZVideoPlayer getSecondaryPlayer() {
        return VideoPlayerManager.secondaryPlayer;
    }

    public static void releaseAll() {
        // The secondary slot is handled first. Each slot is cleared only after its onCompletion
        // returns, so if onCompletion throws, that reference stays set.
        if (VideoPlayerManager.getSecondaryPlayer() != null) {
            VideoPlayerManager.getSecondaryPlayer().onCompletion();
            VideoPlayerManager.secondaryPlayer = null;
        }
        if (VideoPlayerManager.getPrimaryPlayer() != null) {
            VideoPlayerManager.getPrimaryPlayer().onCompletion();
            VideoPlayerManager.primaryPlayer = null;
        }
    }

    public static JZVideoPlayer getCurrentPlayer() {
        // With both slots set, the secondary player is returned; with neither set, the result is
        // null.
        return getSecondaryPlayer() != null ? getSecondaryPlayer() : getPrimaryPlayer();
    }
}
