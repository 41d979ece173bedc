package unnamed;

import cn.jzvd.JZMediaManager;

import android.media.MediaPlayer;
import android.view.Surface;

import java.lang.reflect.Method;
import java.util.Map;

public class AndroidMediaPlayer extends AbstractMediaPlayer implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Null until prepare runs. Every playback method except release dereferences it, so prepare
     * must come first.
     */
    public MediaPlayer player;

    @Override
    public long getCurrentPosition() {
        return (long) this.player.getCurrentPosition();
    }

    @Override
    public long getDuration() {
        return (long) this.player.getDuration();
    }

    @Override
    public boolean isPlaying() {
        return this.player.isPlaying();
    }

    @Override
    public void pause() {
        this.player.pause();
    }

    @Override
    public void prepare() {
        try {
            this.player = new MediaPlayer();
            this.player.setAudioStreamType(3);
            // Optional extras: index 1 is a Boolean looping flag and index 2 goes to setDataSource
            // as the second argument.
            if (this.dataSourceObjects.length > 1) {
                this.player.setLooping(((Boolean) this.dataSourceObjects[1]).booleanValue());
            }
            this.player.setOnPreparedListener(this);
            this.player.setOnCompletionListener(this);
            this.player.setOnBufferingUpdateListener(this);
            this.player.setScreenOnWhilePlaying(true);
            this.player.setOnSeekCompleteListener(this);
            this.player.setOnErrorListener(this);
            this.player.setOnInfoListener(this);
            this.player.setOnVideoSizeChangedListener(this);
            // setDataSource(String, Map) is looked up by reflection rather than called directly.
            Method method = MediaPlayer.class.getDeclaredMethod("setDataSource", new Class[]{String.class, Map.class});
            if (this.dataSourceObjects.length > 2) {
                method.invoke(this.player, new Object[]{this.dataSource.toString(), this.dataSourceObjects[2]});
            } else {
                method.invoke(this.player, new Object[]{this.dataSource.toString(), null});
            }
            this.player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        if (this.player != null) {
            this.player.release();
        }
    }

    @Override
    public void seekTo(long msec) {
        // The position is narrowed to int, so values past Integer.MAX_VALUE do not survive the
        // cast.
        this.player.seekTo((int) msec);
    }

    @Override
    public void setSurface(Surface surface) {
        this.player.setSurface(surface);
    }

    @Override
    public void start() {
        this.player.start();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        // Every player callback is posted to the shared handler, so listeners run on that
        // handler's thread, not the player's.
        JZMediaManager.instance().mainThreadHandler.post(new BufferProgressRunnable(this, percent));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        JZMediaManager.instance().mainThreadHandler.post(new AutoCompletionRunnable(this));
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        JZMediaManager.instance().mainThreadHandler.post(new ErrorCallbackRunnable(this, what, extra));
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion.
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        JZMediaManager.instance().mainThreadHandler.post(new PlayerEventRunnable(this, what, extra));
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Playback starts as soon as preparation finishes. The prepared notification is posted
        // only when the source string contains "mp3", compared case-insensitively.
        mp.start();
        if (this.dataSource.toString().toLowerCase().contains("mp3")) {
            JZMediaManager.instance().mainThreadHandler.post(new PreparedNotifier(this));
        }
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        JZMediaManager.instance().mainThreadHandler.post(new SeekCompleteRunnable(this));
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        // The size is stored on the shared singleton before the event is posted, so handlers read
        // the new values.
        JZMediaManager.instance().currentVideoWidth = width;
        JZMediaManager.instance().currentVideoHeight = height;
        JZMediaManager.instance().mainThreadHandler.post(new VideoSizeEvent(this));
    }
}
