package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.MsgNoticeState;

public class MsgNoticeClickListener2 implements View.OnClickListener {
    public final TaoPublishMsgNoticeView this$1;
    public final MsgNoticeState state;

    public MsgNoticeClickListener2(TaoPublishMsgNoticeView listener, MsgNoticeState state) {
        this.this$1 = listener;
        this.state = state;
    }

    @Override
    public void onClick(View view) {
        // Sets stranger info to 1, then hands this same state object to the presenter.
        state.setStrangerInfo(1);
        this$1.fragment.newMsgNoticePresenter.setMsgNoticeState(state);

    }
}
