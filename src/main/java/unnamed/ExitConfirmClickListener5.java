/*
 * Exit click handler for the fragment: if the fragment reports edits it shows a confirm dialog
 * whose confirm action goes to SxjlBackClickListener, otherwise it finishes the host activity at
 * once. Each click is also passed to the analytics aspect in a finally block, so tracking happens
 * even when the handler throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.job.sxjl.SxjlFragment;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

/**
 * 如果已做修改，则确认退出；否则直接退出。
 */
public class ExitConfirmClickListener5 implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    static {
        initJoinPoints();
    }
    public final SxjlFragment fragment;

    public ExitConfirmClickListener5(SxjlFragment fragment) {
        this.fragment = fragment;
    }

    // 为埋点切面预先创建 onClick 的静态连接点
    public static void initJoinPoints() {
        // Built once at class load, and every instance shares this static part.
        AspectFactory      factory = new AspectFactory("SxjlFragment.java", ExitConfirmClickListener5.class);
        joinPointStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.sxjl.SxjlFragment$3", "android.view.View", "v", "", "void"), 148);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(joinPointStaticPart, this, this, view);
            try {
                if (fragment.isEdited()) {
                    // The dialog is created on first need and kept on the fragment, so later
                    // clicks show the same dialog instead of building a new one.
                    if (fragment.confirmDialog == null) {
                        fragment.confirmDialog =
                                DialogUtils.showConfirmDialog(fragment.getActivity(),
                                        "退出此次填写？",
                                        "退出",
                                        new SxjlBackClickListener(this));
                    }
                    fragment.confirmDialog.show();
                } else {
                    fragment.getActivity()
                            .finish();
                }
            } finally {
                // 将点击事件交给埋点切面处理
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // The RuntimeException return type only lets the caller write throw. T is inferred as
            // RuntimeException, which lets checked throwables escape unwrapped.
            throw rethrow(throwable);
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
