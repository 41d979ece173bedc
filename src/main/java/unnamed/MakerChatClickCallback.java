/*
 * Send-message callback for the Rong IM client. When a message is sent successfully, it opens a
 * one-to-one chat page for the maker's creator using the creator's id and name. Attach and error
 * events are ignored.
 */
package unnamed;

import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.plus.model.MakerDetail;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

public final class MakerChatClickCallback implements IRongCallback.ISendMessageCallback {

    private final MakerDetail maker;

    public MakerChatClickCallback(MakerDetail maker) {
        this.maker = maker;
    }

    @Override
    public void onAttached(Message message) {
    }

    @Override
    public void onSuccess(Message message) {
        BaiChuanIMHelper.openP2pChattingPage(maker.getCreator().getId(), maker.getCreator().getName());
    }

    @Override
    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
    }
}
