/*
 * On click, sets the notice state's stranger info to 1 and passes the state to the message-notice
 * presenter, reached through the outer listener's fragment.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.MsgNoticeState;

public class MsgNoticeClickListener3 implements View.OnClickListener{
    public final MsgNoticeState state;
    public final MakerDetailNoticeListener outerListener;

    public MsgNoticeClickListener3(MakerDetailNoticeListener outerListener, MsgNoticeState state) {
        this.outerListener = outerListener;
        this.state = state;
    }

    @Override
    public void onClick(View v) {
        // The state is changed before it is handed over, so the presenter receives the updated
        // value.
        state.setStrangerInfo(1);
        outerListener.clickListener.fragment.newMsgNoticePresenter.setMsgNoticeState(state);
    }
}
