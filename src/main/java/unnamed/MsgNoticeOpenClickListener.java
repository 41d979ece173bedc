package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.MsgNoticeState;

/**
 * "开启" in the stranger-message tip before chatting with a seller: turns receiving stranger
 * messages on; once saved, MsgNoticeStateCallback sends the chat.
 */
public class MsgNoticeOpenClickListener implements View.OnClickListener {
    public final MsgNoticeStateCallback parent;
    public final MsgNoticeState state;

    public MsgNoticeOpenClickListener(MsgNoticeStateCallback parent, MsgNoticeState state) {
        this.parent = parent;
        this.state = state;
    }

    @Override
    public void onClick(View v) {
        state.setStrangerInfo(1);
        parent.clickListener.fragment.newMsgNoticePresenter.setMsgNoticeState(state);
    }
}
