/*
 * Click listener for TeacherWorkUndoHolder that clears the search box and clicks the first child
 * of stateLayout and of originLayout. Each click is wrapped in an AspectJ join point that is
 * handed to ViewOnClickListenerAspectj.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

/**
 * 清空输入，并点击两组选项中的第一项
 */
public class UndoHolderClickListener implements View.OnClickListener {
    /**
     * Built once by the static initializer and shared by every join point this class creates.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TeacherWorkUndoHolder holder;

    static {
        preClinit();
    }

    public UndoHolderClickListener(TeacherWorkUndoHolder holder) {
        this.holder = holder;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("UndoHolder.java", UndoHolderClickListener.class);
        // The signature it records names onClick(View) on UndoHolder$12, not on this class.
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.work.holder.UndoHolder$12",
                        "android.view.View", "view", "", "void"), 527);
    }

    @Override
    public void onClick(View view) {
        // Created before the work so the finally block can always pass it on.
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
        try {
            holder.etSearch.setText("");
            // Layouts with no children are skipped.
            if (holder.stateLayout.getChildAt(0) != null) {
                holder.stateLayout.getChildAt(0).performClick();
            }
            if (holder.originLayout.getChildAt(0) != null) {
                holder.originLayout.getChildAt(0).performClick();
            }
        } finally {
            // Runs in finally, so the aspect sees the click even if the holder code throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
