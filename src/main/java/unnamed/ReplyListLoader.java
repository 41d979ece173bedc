/*
 * Fetches the reply list for the activity's timeValue with a synchronous BizProtocol call on
 * whatever thread runs this. The items are then posted to the main thread through
 * ReplyListUpdater.
 */
package unnamed;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.campus.mvp.model.net.BizProtocol;
import com.belnevia.solrifen.user.activity.ReplyActivity;

import java.util.List;

public class ReplyListLoader implements Runnable {

    public final ReplyActivity activity;

    public ReplyListLoader(ReplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        BizProtocol protocol = new BizProtocol();
        List items = protocol.getReplyList(activity.timeValue);
        // A null list posts nothing, so the screen keeps its current items.
        if (items != null) {
            UIUtils.runInMainThread(new ReplyListUpdater(this, items));
        }


    }
}
