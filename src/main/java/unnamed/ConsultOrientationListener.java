/*
 * Orientation sensor listener for the consult detail screen that rotates the activity and the
 * video player together. It acts only while the activity's rotation status is non-zero, the sensor
 * reports a real angle and the player is playing or in its initial state. Near-upright angles
 * switch to portrait and quit fullscreen. Narrow bands around 270 and 80 degrees switch to
 * landscape or reverse landscape and enter fullscreen.
 */
package unnamed;

import cn.jzvd.JZVideoPlayerManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import cn.jzvd.JZVideoPlayer;

import com.belnevia.solrifen.consult.activity.ConsultDetailBaseActivity;

public class ConsultOrientationListener extends OrientationEventListener {

    public final ConsultDetailBaseActivity detailActivity;

    public ConsultOrientationListener(ConsultDetailBaseActivity activity, Context context) {
        super(context);
        detailActivity = activity;
    }

    @Override
    public void onOrientationChanged(int rotation) {
        // A rotation status of zero turns automatic rotation off completely.
        if (detailActivity.getRotationStatus() == 0) {
            return;
        }
        // ORIENTATION_UNKNOWN is reported when the device lies flat.
        if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        JZVideoPlayer player = detailActivity.jzVideoPlayerStandard;
        if (player != null) {
            int currentState = player.currentState;
            // 只在播放中或初始状态下响应
            if (currentState == JZVideoPlayer.CURRENT_STATE_PLAYING || currentState == JZVideoPlayer.CURRENT_STATE_NORMAL) {
                //当视频暂停时，不做响应处理
                if (detailActivity.jzVideoPlayerStandard.currentState == JZVideoPlayer.CURRENT_STATE_PAUSE) {
                    return;
                }
                // Angles of at least 340 or at most 10 count as upright, so 355 or 5 gives
                // portrait. Angles from 260 to 280 give landscape and 70 to 90 give reverse
                // landscape. Any other angle, such as 180 or 120, leaves the orientation
                // unchanged.
                if (rotation < 340 && rotation > 10) {
                    if (rotation >= 260 && rotation <= 280) {
                        detailActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 设置横屏
                        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                            JZVideoPlayerManager.getCurrentJzvd().autoFullscreen(1.0F);
                        }
                    } else if (rotation >= 70 && rotation <= 90) {
                        detailActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE); // 设置反向横屏
                        if (JZVideoPlayerManager.getCurrentJzvd() != null) {
                            JZVideoPlayerManager.getCurrentJzvd().autoFullscreen(1.0F);
                        }
                    }
                } else {
                    // 设置竖屏
                    detailActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    if (JZVideoPlayerManager.getCurrentJzvd() != null) {

                        JZVideoPlayerManager.getCurrentJzvd().autoQuitFullscreen();
                    }
                }
            }
        }
    }

}
