/*
 * Click listener that marks a message-notice state with stranger info 1 and passes it to the
 * fragment's message-notice presenter, reporting each click to an analytics aspect. The join-point
 * descriptor is created once when the class loads.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.MsgNoticeState;

import org.aspectj.lang.JoinPoint;

public class MsgNoticeStateClickListener implements View.OnClickListener{

    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final MsgNoticeStateCallback callback;
    public final MsgNoticeState msgNoticeState;

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("TaoDetailFragment.java", MsgNoticeStateClickListener.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.taodetail.TaoDetailFragment$5$1$1", "android.view.View", "v", "", "void"), 300);
    }

    public MsgNoticeStateClickListener(MsgNoticeStateCallback msgNoticeStateCallback, MsgNoticeState msgNoticeState) {
        this.callback = msgNoticeStateCallback;
        this.msgNoticeState = msgNoticeState;
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                // The state is changed before it is handed over, so the presenter receives the
                // updated value.
                this.msgNoticeState.setStrangerInfo(1);
                this.callback.clickListener.fragment.newMsgNoticePresenter.setMsgNoticeState(this.msgNoticeState);
            } finally {
                // The click is reported to the aspect even when the update throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
            }
        } catch (Throwable throwable) {
            // Checked throwables leave onClick unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
