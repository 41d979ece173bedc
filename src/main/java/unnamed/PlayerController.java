package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;

import com.module.basis.util.ui.UIUtils;

import java.util.Map;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.JZMediaManager;
import cn.jzvd.JZVideoPlayerManager;

/**
 * The media engine the information videos hand to JZVideoPlayer: a platform MediaPlayer. The
 * current data source is the url; dataSourceObjects[1] (Boolean) sets looping and
 * dataSourceObjects[2] (Map) the request headers. Player events are posted to the main thread
 * and reach the current JZ player.
 */
public class PlayerController extends JZMediaInterface implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnBufferingUpdateListener,
        MediaPlayer.OnSeekCompleteListener, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener,
        MediaPlayer.OnVideoSizeChangedListener {

    public MediaPlayer mediaPlayer;

    @Override
    public void start() {
        mediaPlayer.start();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void prepare() {
        try {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            if (dataSourceObjects != null && dataSourceObjects.length > 1 && dataSourceObjects[1] instanceof Boolean) {
                mediaPlayer.setLooping((Boolean) dataSourceObjects[1]);
            }
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setOnBufferingUpdateListener(this);
            mediaPlayer.setScreenOnWhilePlaying(true);
            mediaPlayer.setOnSeekCompleteListener(this);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnInfoListener(this);
            mediaPlayer.setOnVideoSizeChangedListener(this);
            Map<String, String> headers = null;
            if (dataSourceObjects != null && dataSourceObjects.length > 2 && dataSourceObjects[2] instanceof Map) {
                headers = (Map<String, String>) dataSourceObjects[2];
            }
            mediaPlayer.setDataSource(UIUtils.getContext(), Uri.parse(currentDataSource.toString()), headers);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            JZMediaManager.instance().mainThreadHandler.post(new ErrorNotifyRunnable(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO));
        }
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
    }

    @Override
    public boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    @Override
    public void seekTo(long time) {
        mediaPlayer.seekTo((int) time);
    }

    @Override
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    @Override
    public long getCurrentPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public long getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : 0;
    }

    @Override
    public void setSurface(Surface surface) {
        mediaPlayer.setSurface(surface);
    }

    @Override
    public void setVolume(float leftVolume, float rightVolume) {
        mediaPlayer.setVolume(leftVolume, rightVolume);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        JZMediaManager.instance().mainThreadHandler.post(new PlayerPreparedRunnable(this));
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    JZVideoPlayerManager.getCurrentJzvd().onAutoCompletion();
                }
            }
        });
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, final int percent) {
        JZMediaManager.instance().mainThreadHandler.post(new Runnable() {
            @Override
            public void run() {
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    JZVideoPlayerManager.getCurrentJzvd().setBufferProgress(percent);
                }
            }
        });
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        JZMediaManager.instance().mainThreadHandler.post(new MediaSeekCompleteRunnable(this));
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        JZMediaManager.instance().mainThreadHandler.post(new ErrorNotifyRunnable(this, what, extra));
        return true;
    }

    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        JZMediaManager.instance().mainThreadHandler.post(new PlayerEventRunnable2(this, what, extra));
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        JZMediaManager.instance().currentVideoWidth = width;
        JZMediaManager.instance().currentVideoHeight = height;
        JZMediaManager.instance().mainThreadHandler.post(new VideoSizeChangeRunnable(this));
    }
}
