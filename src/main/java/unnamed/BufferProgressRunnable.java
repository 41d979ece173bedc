/*
 * Forwards a buffering percentage to the player that JZVideoPlayerManager reports as current, and
 * does nothing when there is none.
 */
package unnamed;

import cn.jzvd.JZVideoPlayerManager;

public class BufferProgressRunnable implements Runnable {
    public final AndroidMediaPlayer mediaPlayer;
    public final int bufferProgress;

    public BufferProgressRunnable(AndroidMediaPlayer mediaPlayer, int bufferProgress) {
        this.mediaPlayer = mediaPlayer;
        this.bufferProgress = bufferProgress;
    }

    @Override
    public void run() {
        if(JZVideoPlayerManager.getCurrentJzvd()!=null){
            JZVideoPlayerManager.getCurrentJzvd().setBufferProgress(bufferProgress);
        }
    }
}
