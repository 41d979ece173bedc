/*
 * Opens a one-to-one chat with the member on click, with click tracking around it. The static
 * initializer builds a join-point static part describing onClick, and each click makes a join
 * point from it. The join point is handed to onViewClickAOP in a finally block, so tracking runs
 * even if opening the chat throws. Any Throwable is then rethrown unchanged.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.im.BaiChuanIMHelper;
import com.belnevia.solrifen.plus.model.TribeUserVo;

import org.aspectj.lang.JoinPoint;

/**
 * 聊天
 */
public class MemberChatClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final MemberItemDelegate delegate;

    public final TribeUserVo user;

    static {
        // Runs at class load, so onClickStaticPart is set before any click can build a join point
        // from it.
        preClinit();
    }

    public MemberChatClickListener(MemberItemDelegate delegate, TribeUserVo user) {
        this.delegate = delegate;
        this.user = user;
    }

    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("MoreMemberItemDelegate.java", MemberChatClickListener.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.welcomenew.adapter.MoreMemberItemDelegate$1",
                "android.view.View", "view", "", "void"), 101);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                BaiChuanIMHelper.openP2pChattingPage(user.id, null);
            } finally {
                // 点击统计切面
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown without wrapping. The
     * method never returns, and the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
