/*
 * Like-button handler for a red-list item. A click on an item not yet liked asks the delegate's
 * listener to like the item at position, then posts a RedListLikeStateUpdater to the main thread.
 * A click on an already liked item does nothing beyond notifying the aspect, through a join point
 * built once in the static block.
 */
package unnamed;

import android.view.View;

import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.bean.UserHotVo;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import org.aspectj.lang.JoinPoint;

public class RedListLikeClickListener implements View.OnClickListener {
    public final RedListItemDelegate itemDelegate;
    public final UserHotVo userHotVo;
    public final int position;
    public final ViewHolder holder;

    public RedListLikeClickListener(RedListItemDelegate itemDelegate, UserHotVo userHotVo, int position, ViewHolder holder) {
        this.itemDelegate = itemDelegate;
        this.userHotVo = userHotVo;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickJoinPoint, this, this, v);
            try {
                // 点赞
                if (!userHotVo.getIsLike()) {
                    if (itemDelegate.listener != null) {
                        itemDelegate.listener.doLike(position, "");
                    }
                    // Posted even when no listener is set, so the updater runs whether or not a
                    // like request was sent.
                    UIUtils.runInMainThread(new RedListLikeStateUpdater(this));
                }
            } finally {
                // Runs in finally, so the aspect is told of every click, including ignored ones
                // and ones that throw.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static {
        initJoinPoints();
    }

    /**
     * 这个类在初始化的时候回调用<p>
     * 这个方法初始化切点配置
     */
    public static void initJoinPoints(){
        AspectFactory factory = new AspectFactory("RedListItemDelegate.java",RedListLikeClickListener.class);
        onClickJoinPoint = factory.makeStaticPart("method-execution",factory.makeMethodSignature("1","onClick","com.belnevia.solrifen.user.itemtype.RedListItemDelegate$2","android.view.View","view","","void"),81);
    }

    /**
     * Keep without an initializer, since one would overwrite the value assigned by the earlier
     * static block.
     */
    public static JoinPoint.StaticPart onClickJoinPoint;

    // 原样抛出异常，无需声明受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
