/*
 * Decides whether the fragment's mTodayTao can be shared to chat. If the stranger-message setting
 * is 0, it shows a dialog warning that sellers' messages won't arrive and offers to turn the
 * setting on; otherwise it shares at once. The success callback for setting the state also shares.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.MsgNoticeState;
import com.belnevia.solrifen.plus.utils.ShareUtils;

public class MsgNoticeStateCallback extends NewMsgNoticeView{
    public final MsgNoticeClickListener clickListener;

    public MsgNoticeStateCallback(final MsgNoticeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void showMsgNoticeState(MsgNoticeState state) {
        // Any value other than 0 counts as enabled and goes straight to sharing.
        if (state.getStrangerInfo() == 0) {
            final AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(clickListener.fragment.getActivity());
            alertDialogBuilder.builder();
            alertDialogBuilder.setMsg("你当前未开启(接收陌生人消息)\n会导致无法收到卖家的消息\n建议开启");
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setNegativeButton("暂不", new TaoShareClickListener2(this));
            alertDialogBuilder.setPositiveButton("开启", new MsgNoticeStateClickListener(this, state));
            alertDialogBuilder.show();
        } else {
            // 可以分享
            ShareUtils.sendTaoChat(clickListener.fragment.mTodayTao);
        }
    }

    @Override
    public void setMsgNoticeStateSuccess() {
        ShareUtils.sendTaoChat(clickListener.fragment.mTodayTao);
    }
}
