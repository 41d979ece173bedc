/*
 * Dialog button listener that dismisses the dialog whichever button is pressed; the player it
 * holds is left alone.
 */
package unnamed;

import android.content.DialogInterface;

import cn.jzvd.JZVideoPlayerStandard;

public class VideoDialogDismissListener implements DialogInterface.OnClickListener {
    public final JZVideoPlayerStandard player;

    public VideoDialogDismissListener(JZVideoPlayerStandard player) {
        this.player = player;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
