/*
 * On each click, creates a fresh message-notice presenter on the fragment, replacing any earlier
 * one, and asks it for the notice state.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment;

public class MsgNoticeClickListener implements View.OnClickListener {

    public final TaoDetailFragment fragment;

    public MsgNoticeClickListener(TaoDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //判断消息是否开启
        fragment.newMsgNoticePresenter = new NewMsgNoticePresenter(new MsgNoticeStateCallback(this));
        fragment.newMsgNoticePresenter.getMsgNoticeState();
    }
}
