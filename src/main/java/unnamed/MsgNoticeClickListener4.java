package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makerdetail.MakerDetailFragment;

/**
 * "聊一聊" on the maker detail page: checks first that stranger messages are received, then opens
 * the chat with the maker (MakerDetailNoticeListener).
 */
public class MsgNoticeClickListener4 implements View.OnClickListener {
    public final MakerDetailFragment fragment;

    public MsgNoticeClickListener4(MakerDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        //判断消息是否开启
        fragment.newMsgNoticePresenter = new NewMsgNoticePresenter(new MakerDetailNoticeListener(this));
        fragment.newMsgNoticePresenter.getMsgNoticeState();
    }
}
