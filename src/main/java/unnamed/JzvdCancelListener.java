/*
 * Dismisses a dialog when it is cancelled.
 */
package unnamed;

import android.content.DialogInterface;

import cn.jzvd.JZVideoPlayerStandard;

public class JzvdCancelListener implements DialogInterface.OnCancelListener {
    public final JZVideoPlayerStandard videoPlayer;

    public JzvdCancelListener(JZVideoPlayerStandard videoPlayer) {
        this.videoPlayer = videoPlayer;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // It acts on the dialog passed in, so one instance can serve any dialog.
        dialog.dismiss();
    }
}
