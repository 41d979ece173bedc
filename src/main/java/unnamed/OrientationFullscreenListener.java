/*
 * Follows device rotation on the video detail screen and switches the current video player between
 * normal and fullscreen. A reading is ignored when the activity's rotation status is 0, when it
 * has no player, or when the player is neither playing nor normal. A portrait reading notifies the
 * activity and makes the current player quit fullscreen. Each of the two landscape ranges tells
 * the activity which side is up and asks the player for fullscreen with 1.0F.
 */
package unnamed;

import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerManager;
import android.content.Context;
import android.view.OrientationEventListener;

import com.belnevia.solrifen.consult.activity.ConsultVideoDetailActivity;

public class OrientationFullscreenListener extends OrientationEventListener {
    public final ConsultVideoDetailActivity activity;

    public OrientationFullscreenListener(ConsultVideoDetailActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onOrientationChanged(int rotation) {
        // A rotation status of 0 stops all handling, whatever the angle.
        if (activity.getRotationStatus() == 0) {
            return;
        }
        // Reacts only while a player exists and its state is normal or playing.
        if (activity.jzVideoPlayerStandard != null && (activity.jzVideoPlayerStandard.currentState == JZVideoPlayer.CURRENT_STATE_PLAYING || activity.jzVideoPlayerStandard.currentState == JZVideoPlayer.CURRENT_STATE_NORMAL)) {
            // 0–30 and 340–359 count as portrait; 31–69, 91–259, 281–339 and ORIENTATION_UNKNOWN (-1)
            // match no branch and change nothing.
            if ((rotation >= 0 && rotation <= 30) || rotation >= 340) {
                activity.onOrientationPortrait();
                // The current player is looked up on each reading, and the fullscreen call is
                // skipped when there is none.
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    JZVideoPlayerManager.getCurrentJzvd().autoQuitFullscreen();
                }
                //正向横屏
            } else if (rotation >= 260 && rotation <= 280) {
                activity.onOrientationLandscape();
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    JZVideoPlayerManager.getCurrentJzvd().autoFullscreen(1.0F);
                }
                //反向横屏
            } else if (rotation >= 70 && rotation <= 90) {
                activity.onOrientationReverseLandscape();
                if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                    JZVideoPlayerManager.getCurrentJzvd().autoFullscreen(1.0F);
                }
            }
        }
    }
}
