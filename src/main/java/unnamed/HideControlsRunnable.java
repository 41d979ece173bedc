package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

/**
 * Hides the player's top bar, bottom bar and start button, and closes the clarity popup if it is
 * open.
 */
public class HideControlsRunnable implements Runnable {

    public final JZVideoPlayerStandard player;

    public HideControlsRunnable(JZVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void run() {
        player.bottomContainer.setVisibility(View.INVISIBLE);
        player.topContainer.setVisibility(View.INVISIBLE);
        player.startButton.setVisibility(View.INVISIBLE);
        PopupWindow clarityPopWindow = player.clarityPopWindow;
        // The popup may not have been created yet.
        if (clarityPopWindow != null) {
            clarityPopWindow.dismiss();
        }
        // For every screen state except the tiny window, the bottom progress bar is shown once the
        // controls are hidden.
        if (player.currentScreen != JZVideoPlayer.SCREEN_WINDOW_TINY) {
            player.bottomProgressBar.setVisibility(View.VISIBLE);
        }
    }
}
