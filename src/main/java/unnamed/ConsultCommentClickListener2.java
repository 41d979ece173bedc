/*
 * Click listener for the user info in a consult comment item. A logged-out user is sent to the
 * login page; otherwise the user's page is opened according to their role. Each click is wrapped
 * for the click-analytics aspect: a join point is built from the shared static part and reported
 * in a finally block, so the aspect sees the click even when navigation throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;

import org.aspectj.lang.JoinPoint;

// 咨询评论条目中用户信息点击监听器
public class ConsultCommentClickListener2 implements View.OnClickListener {
    /**
     * Set once by preClinit in the static initializer and shared by every instance.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ConsultCommentDelegate delegate;
    public final UserSimple userSimple; //保存点击对象绑定的数据

    static {
        // onClickStaticPart must exist before any onClick runs, because makeJoinPoint reads it. Building
        // it in the static block guarantees that.
        preClinit();
    }

    public ConsultCommentClickListener2(ConsultCommentDelegate delegate, UserSimple userSimple) {
        this.delegate = delegate;
        this.userSimple = userSimple;
    }

    // 构建点击统计切面所需的连接点信息
    public static void preClinit() {
        AspectFactory factory = new AspectFactory("ConsultCommentItemDelegate.java", ConsultCommentClickListener2.class);
        // Describes the click as a method execution so the analytics aspect can attribute it.
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.consult.itemtype.ConsultCommentItemDelegate$2",
                        "android.view.View", "v", "", "void"), 108);
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                if (!SystemManager.getInstance().isLogin()) {
                    PageHelper.openLoginPage();
                } else {
                    // Navigates with the delegate's context and the bound user's id and role.
                    ActivityNavigator.openFreshByRole(delegate.context, userSimple.getId(), userSimple.userRole);
                }
            } finally {
                // 点击处理结束后通知统计切面
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw only gives the catch block a way to end; the
            // original throwable leaves onClick unchanged.
            throw rethrow(throwable);
        }
    }

    // 以非受检方式重新抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked, so checked exceptions pass out of onClick
        // without being wrapped or declared.
        throw (T) thrown;
    }
}
