/*
 * Process-wide single audio player for URLs. startPlay reuses one lazily created MediaPlayer,
 * resets it and prepares it asynchronously, and onPrepared starts playback once it is ready.
 * onDestroy releases the player, and a later startPlay then builds a new one.
 */
package unnamed;

import android.media.AudioManager;
import android.media.MediaPlayer;

public class MusicPlayer implements MediaPlayer.OnPreparedListener{

    public static MusicPlayer instance = null;

    /**
     * The lock is taken only while no instance exists yet.
     */
    public static MusicPlayer getInstance(){
        if(instance == null){
            synchronized (MusicPlayer.class){
                if(instance == null){
                    instance = new MusicPlayer();
                }
            }
        }
        return instance;
    }

    public MediaPlayer player;


    public void startPlay(String url){
        if(player == null){
            player = new MediaPlayer();
            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setOnPreparedListener(this);
        }
        try {
            // Resetting first lets the same player switch to a new source.
            player.reset();
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void onPause(){
        try {
            if(player!=null)
                player.pause();
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    public void onDestroy(){
        try{
            if(player != null){
                player.stop();
                player.release();
                // The field is cleared so the next startPlay creates a fresh player instead of
                // touching a released one.
                player = null;
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    @Override
    public void onPrepared(MediaPlayer mp) {
        player.start();
    }
}
