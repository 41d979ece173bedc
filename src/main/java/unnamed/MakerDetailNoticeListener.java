/*
 * Before opening a chat with the maker held by the fragment in clickListener, checks the user's
 * message-notice state: with stranger messages off (getStrangerInfo() of 0) it shows a dialog
 * urging the user to turn them on, otherwise it sends the chat at once. setMsgNoticeStateSuccess
 * also sends the chat, so a successful state change leads straight into it.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.MsgNoticeState;
import com.belnevia.solrifen.plus.utils.ShareUtils;

public class MakerDetailNoticeListener extends NewMsgNoticeView {
    public final MsgNoticeClickListener4 clickListener;

    public MakerDetailNoticeListener(MsgNoticeClickListener4 clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void showMsgNoticeState(MsgNoticeState state) {
        if (state.getStrangerInfo() == 0) {
            AlertDialogBuilder builder = new AlertDialogBuilder(clickListener.fragment.getActivity());
            builder.builder();
            builder.setMsg("你当前未开启(接收陌生人消息)\n会导致无法收到卖家的消息\n建议开启");
            builder.setCancelable(true);
            // "暂不" (not now) goes to MakerDetailShareClickListener, while "开启" (enable) goes to
            // MsgNoticeClickListener3 together with the current state.
            builder.setNegativeButton("暂不", new MakerDetailShareClickListener(this));
            builder.setPositiveButton("开启", new MsgNoticeClickListener3(this, state));
            builder.show();
        } else {
            ShareUtils.sendMakerChat(clickListener.fragment.mMakerDetail);
        }
    }

    @Override
    public void setMsgNoticeStateSuccess() {
        ShareUtils.sendMakerChat(clickListener.fragment.mMakerDetail);
    }

}
