/*
 * Decides whether publishing on a TaoPublishFragment must first go through a message-notice
 * prompt. With no current mTodayTao the fragment publishes, otherwise it updates.
 * showMsgNoticeState shows a cancelable dialog when strangerInfo is 0, with its buttons handled by
 * TaoPublishSubmitClickListener and MsgNoticeClickListener2. Any other value goes straight to
 * publish or update, as does setMsgNoticeStateSuccess.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.MsgNoticeState;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;

public class TaoPublishMsgNoticeView extends NewMsgNoticeView {

    public final TaoPublishFragment fragment;

    public TaoPublishMsgNoticeView(TaoPublishFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setMsgNoticeStateSuccess() {
        if (fragment.mTodayTao == null) {
            fragment.publishProduct();
        } else {
            fragment.updateProduct();
        }
    }

    @Override
    public void showMsgNoticeState(MsgNoticeState msgNoticeState) {
        if (msgNoticeState.getStrangerInfo() == 0) {
            AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(fragment.getNotNullActivity());
            dialogBuilder.builder();
            dialogBuilder.setMsg("你当前未开启(接收陌生人消息)\n会导致无法收到卖家的消息\n建议开启");
            dialogBuilder.setCancelable(true);
            dialogBuilder.setNegativeButton("暂不", new TaoPublishSubmitClickListener(this));
            dialogBuilder.setPositiveButton("开启", new MsgNoticeClickListener2(this, msgNoticeState));
            dialogBuilder.show();
        } else {
            if (fragment.mTodayTao == null) {
                fragment.publishProduct();
            } else {
                fragment.updateProduct();
            }
        }
    }
}
