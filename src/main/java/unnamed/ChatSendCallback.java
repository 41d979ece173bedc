/*
 * Reacts to the outcome of a message send: on success it opens a peer-to-peer chat page for the
 * user attached to the given TodayTao, while attach and error events are ignored.
 */
package unnamed;

import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.plus.model.TodayTao;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public final class ChatSendCallback implements IRongCallback.ISendMessageCallback {
    private final TodayTao todayTao;

    public ChatSendCallback(TodayTao todayTao) {
        this.todayTao = todayTao;
    }

    @Override
    public void onAttached(Message message) {

    }

    @Override
    public void onSuccess(Message message) {
        // The user id is read from todayTao when the send succeeds, not at construction, and null
        // is passed as the second argument.
        BaiChuanIMHelper.openP2pChattingPage(todayTao.getCUser().getId(), null);
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {

    }
}
