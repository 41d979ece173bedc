/*
 * Notice-state view whose state and success callbacks do nothing, leaving only the toast behaviour
 * inherited from ToastMessageView.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.MsgNoticeState;
import com.belnevia.solrifen.plus.ui.newmsgnotice.NewMsgNoticeContract;

public class NewMsgNoticeView extends ToastMessageView implements NewMsgNoticeContract.View{

    @Override
    public void showMsgNoticeState(MsgNoticeState msgNoticeState) {

    }

    @Override
    public void setMsgNoticeStateSuccess() {

    }
}
