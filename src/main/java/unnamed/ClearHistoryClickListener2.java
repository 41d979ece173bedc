/*
 * Click listener that clears the search history through the owner fragment's presenter, wrapping
 * each click in a join point so the click aspect sees it.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;

import org.aspectj.lang.JoinPoint;

public class ClearHistoryClickListener2 implements View.OnClickListener {
    public final TeacherSearchClearClickListener owner;
    public static JoinPoint.StaticPart onClickStaticPart = null;

    static {
        initStaticParts();
    }

    public static void initStaticParts() {
        AspectFactory factory = new AspectFactory("TeacherSearchFragmentNew.java", ClearHistoryClickListener2.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchFragmentNew$6$1", "android.view.View", "v", "", "void"), 228);
    }

    public ClearHistoryClickListener2(TeacherSearchClearClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        try {
            owner.fragment.presenter.clearSearchHistory();
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
