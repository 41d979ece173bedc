package unnamed;

import android.view.View;

import com.module.basis.ui.activity.BaseActivity;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.model.RobotSession;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

public class RobotLongClickListener implements View.OnLongClickListener{
    private final RobotTextMessageDelegate delegate;
    private final ViewHolder holder;
    private final RobotSession session;

    public RobotLongClickListener(RobotTextMessageDelegate delegate, ViewHolder holder, RobotSession session) {
        this.delegate = delegate;
        this.holder = holder;
        this.session = session;
    }

    @Override
    public boolean onLongClick(View v) {
        // The popup is anchored to the sent-message text view and offers the session result,
        // not the clicked view's text.
        CopyPopWindowHelper.showCopyPopWindowSimple(BaseActivity.getForegroundActivity(), holder.getView(R.id.tv_send_msg), 0, null, session.getResult());
        // Returning true consumes the long press, so no click handler fires afterwards.
        return true;
    }
}
