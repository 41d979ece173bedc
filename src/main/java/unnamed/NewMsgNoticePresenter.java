package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.model.MsgNoticeState;
import com.belnevia.solrifen.plus.ui.newmsgnotice.NewMsgNoticeContract;

/**
 * Describe: 新消息通知设置的逻辑处理层. Reads and saves the user's message notice switches.
 */
public class NewMsgNoticePresenter extends BasePresenter2<NewMsgNoticeContract.View> implements NewMsgNoticeContract.Presenter {

    public NewMsgNoticePresenter(@NonNull NewMsgNoticeContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    public NewMsgNoticeContract.View getView() {
        return mBaseView;
    }

    @Override
    public void setMsgNoticeState(MsgNoticeState msgNoticeState) {
        makeRequest(mBaseUserApi.setMsgNoticeState(msgNoticeState), new NewMsgNoticeObserver(this));
    }

    @Override
    public void getMsgNoticeState() {
        makeRequest(mBaseUserApi.getMsgNoticeState(SystemManager.getInstance().getUserId()), new MsgNoticeStateObserver(this));
    }

    /**
     * Hands the loaded switches to the view.
     */
    public static class MsgNoticeStateObserver extends ApiErrorSubscriber<MsgNoticeState> {
        public final NewMsgNoticePresenter presenter;

        public MsgNoticeStateObserver(NewMsgNoticePresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNextDo(MsgNoticeState msgNoticeState) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.showMsgNoticeState(msgNoticeState);
            }
        }
    }
}
