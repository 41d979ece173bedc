/*
 * Click handler that asks the resume fragment's presenter to delete one section entry, passing the
 * holder's layout, the literal "10" and the entry's sequence number. The click then goes to the
 * analytics aspect in a finally block, so it is reported even when the delete throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

/**
 * 点击后删除对应的简历分段条目
 */
public class DeleteSectionClickListener5 implements View.OnClickListener {
    public static JoinPoint.StaticPart joinPointStaticPart = null;
    static {
        initJoinPoints();
    }
    public final ResumeSectionItemHandler holder;

    public DeleteSectionClickListener5(ResumeSectionItemHandler holder) {
        this.holder = holder;
    }

    // 为埋点切面预先创建 onClick 的静态连接点
    public static void initJoinPoints() {
        // Called once from the static block at class load, and every instance shares the resulting
        // static part.
        AspectFactory      factory = new AspectFactory("ResumeFragment.java", DeleteSectionClickListener5.class);
        joinPointStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment$14$1$1", "android.view.View", "v", "", "void"), 1129);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(joinPointStaticPart, this, this, view);
            try {
                holder.middle.fragment.presenter.deleteSectionSqe(holder.middle.layout, "10", holder.middle.resumeCert.getSeqNum());
            } finally {
                // 将点击事件交给埋点切面处理
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // T is inferred as RuntimeException here, so checked throwables leave onClick
            // unwrapped and undeclared.
            throw rethrow(throwable);
        }
    }

    // 不经声明地重新抛出受检异常
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
