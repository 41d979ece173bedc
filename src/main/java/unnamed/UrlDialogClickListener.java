/*
 * Action-sheet item handler that opens the forward-by-mailbox dialog for the outer listener's
 * element URL, shown from the stored activity.
 */
package unnamed;

import android.app.Activity;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.solrifen.user.widget.DialogUtils;

public class UrlDialogClickListener implements ActionSheetDialog.OnSheetItemClickListener {

    public final GuideDownloadClickListener2 outer;
    public final Activity activity;

    public UrlDialogClickListener(GuideDownloadClickListener2 guideDownloadClickListener2, Activity activity) {
        this.outer = guideDownloadClickListener2;
        this.activity = activity;
    }

    public void onClick(int which) {
        // The selected index is ignored; whichever item fires, the single URL is sent as a
        // one-element array.
        DialogUtils.showForwardMailboxDialog(this.activity, null, new String[]{this.outer.element.getUrl()}).show();
    }
}
