/*
 * Tells the current JZVideo player, if any, that a seek has finished.
 */
package unnamed;

import cn.jzvd.JZVideoPlayerManager;

/**
 * Notifies the current player that seeking has completed.
 */
public class MediaSeekCompleteRunnable implements Runnable {
  /**
   * Held but not read by run.
   */
  public final PlayerController controller;

  public MediaSeekCompleteRunnable(PlayerController playerController) {
    this.controller = playerController;
  }

  @Override
  public void run() {
    if (JZVideoPlayerManager.getCurrentJzvd() != null) {
      // When no player is current, nothing happens.
      JZVideoPlayerManager.getCurrentJzvd().onSeekComplete();
    }
  }

}
