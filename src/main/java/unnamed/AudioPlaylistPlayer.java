/*
 * Plays a queue of integer ids one after another through a single MediaPlayer, with each step
 * handed to a one-thread executor. playNext is the hub: once mIndex has passed the end of
 * queuedIds it releases everything, and otherwise it submits playNextTask. enqueue and playList
 * both lead into playNext. The listener and task fields are built with this instance, and the
 * static accessors read or write one field of whichever instance is passed in.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AudioPlaylistPlayer {

    public List<Integer> queuedIds;
    public int mIndex;
    public Context mContext;
    public MediaPlayer player;
    public ExecutorService executor;
    public MediaPlayer.OnCompletionListener completionListener = new AudioCompletionListener(this);
    public MediaPlayer.OnErrorListener errorListener = new VideoErrorListener(this);
    public Runnable playNextTask = new MediaPlayerStartTask(this);

    public AudioPlaylistPlayer(Context context) {
        this.queuedIds = new ArrayList<>();
        this.mContext = context;
        // Core size 0, at most one thread and an unbounded queue: tasks run one at a time in
        // submission order, and the worker is started on demand and exits as soon as it is idle.
        this.executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
    }

    public static int getAndIncrementIndex(AudioPlaylistPlayer audioPlayer) {
        // Post-increment: for example, 2 is returned and mIndex becomes 3.
        return audioPlayer.mIndex++;
    }

    public static MediaPlayer getPlayer(AudioPlaylistPlayer audioPlayer) {
        return audioPlayer.player;
    }

    public static void callPlayNext(AudioPlaylistPlayer audioPlayer) {
        audioPlayer.playNext();
    }

    public static Context getContext(AudioPlaylistPlayer audioPlayer) {
        return audioPlayer.mContext;
    }

    public static int getIndex(AudioPlaylistPlayer audioPlayer) {
        return audioPlayer.mIndex;
    }

    public static List<Integer> getQueuedIds(AudioPlaylistPlayer audioPlayer) {
        return audioPlayer.queuedIds;
    }

    public static MediaPlayer.OnCompletionListener getCompletionListener(AudioPlaylistPlayer audioPlayer) {
        return audioPlayer.completionListener;
    }

    public static MediaPlayer.OnErrorListener getErrorListener(AudioPlaylistPlayer audioPlayer) {
        return audioPlayer.errorListener;
    }

    public static MediaPlayer setPlayer(AudioPlaylistPlayer audioPlayer, MediaPlayer player) {
        audioPlayer.player = player;
        return player;
    }

    public final void playNext() {
        // Past the last id, the player is released instead of another task being submitted.
        if (mIndex >= queuedIds.size()) {
            releasePlayer();
            return;
        }
        executor.execute(this.playNextTask);
    }

    public void enqueue(List<Integer> ids) {
        queuedIds.addAll(ids);
        // The sizes match only when the queue was empty before this call, so only then does
        // playback start; otherwise the ids are appended for later steps.
        if (queuedIds.size() == ids.size()) {
            playNext();
            return;
        }
    }

    public void playList(List<Integer> ids) {
        releasePlayer();
        queuedIds.clear();
        queuedIds.addAll(ids);
        mIndex = 0;
        playNext();
    }

    public void releasePlayer() {
        if (player != null) {
            mIndex = 0;
            queuedIds.clear();
            // Exceptions from stop or release are swallowed, so the reference below is still
            // cleared.
            try {
                player.stop();
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
    }

    public boolean isPlaying() {
        // True while a player exists or ids remain queued.
        return (player == null && queuedIds.size() <= 0) ? false : true;
    }

}
