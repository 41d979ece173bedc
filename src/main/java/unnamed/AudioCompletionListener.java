package unnamed;

import android.media.MediaPlayer;

public class AudioCompletionListener
  implements MediaPlayer.OnCompletionListener
{
  public final AudioPlaylistPlayer audioHolder;
  
  public AudioCompletionListener(AudioPlaylistPlayer paramAudioPlaylistPlayer)
  {
    this.audioHolder = paramAudioPlaylistPlayer;
  }
  
  @Override
  public void onCompletion(MediaPlayer paramMediaPlayer)
  {
    AudioPlaylistPlayer.getAndIncrementIndex(this.audioHolder);
    // The holder's player may be null, so stop and release are only called when it exists.
    // callPlayNext always runs last.
    if (AudioPlaylistPlayer.getPlayer(this.audioHolder) != null)
    {
      AudioPlaylistPlayer.getPlayer(this.audioHolder).stop();
      AudioPlaylistPlayer.getPlayer(this.audioHolder).release();
    }
    AudioPlaylistPlayer.callPlayNext(this.audioHolder);
  }
}
