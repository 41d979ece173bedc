/*
 * Title bar right-action listener that, on every click, calls the leave-message detail fragment's
 * initSheetDialog to open its sheet dialog.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgDetailFragment;

public class LeaveMsgRightActionListener implements TitleBar.RightActionClickListener {
    public final LeaveMsgDetailFragment fragment;

    public LeaveMsgRightActionListener(LeaveMsgDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.initSheetDialog();
    }
}
