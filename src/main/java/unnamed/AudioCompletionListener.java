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
    AudioPlaylistPlayer.access$008(this.audioHolder);
    // The holder's player may be null, so stop and release are only called when it exists.
    // access$400 always runs last.
    if (AudioPlaylistPlayer.access$000(this.audioHolder) != null)
    {
      AudioPlaylistPlayer.access$000(this.audioHolder).stop();
      AudioPlaylistPlayer.access$000(this.audioHolder).release();
    }
    AudioPlaylistPlayer.access$400(this.audioHolder);
  }
}
