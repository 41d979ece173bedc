/*
 * On click, sets the stranger-info value of the captured notice state to 1. It then hands that
 * same state object to the notice presenter of the fragment reached through the view.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.MsgNoticeState;

public class MsgNoticeClickListener2 implements View.OnClickListener {
    public final TaoPublishMsgNoticeView noticeView;
    public final MsgNoticeState state;

    public MsgNoticeClickListener2(TaoPublishMsgNoticeView noticeView, MsgNoticeState state) {
        this.noticeView = noticeView;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        state.setStrangerInfo(1);
        noticeView.fragment.newMsgNoticePresenter.setMsgNoticeState(state);

    }
}
