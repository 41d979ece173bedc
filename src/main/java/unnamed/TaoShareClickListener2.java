/*
 * Click handler that passes the fragment's current mTodayTao to ShareUtils.sendTaoChat. The
 * fragment is reached through the parent callback's click listener.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.utils.ShareUtils;

public class TaoShareClickListener2 implements View.OnClickListener {
    private final MsgNoticeStateCallback parent;

    public TaoShareClickListener2(MsgNoticeStateCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        ShareUtils.sendTaoChat(parent.clickListener.fragment.mTodayTao);
    }
}
