/*
 * Click listener that forwards every click to the detail fragment's delLeaveMsg, with no checks of
 * its own.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.homepage.leavemsg.LeaveMsgDetailFragment;

public class LeaveMsgDeleteClickListener2 implements View.OnClickListener {
    public final LeaveMsgDetailFragment fragment;

    public LeaveMsgDeleteClickListener2(LeaveMsgDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.delLeaveMsg();
    }
}
