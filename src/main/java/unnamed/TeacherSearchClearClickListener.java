/*
 * Shows a confirmation dialog for clearing the search history and passes it a
 * ClearHistoryClickListener2 built from this listener. Each click is also reported to the Sensors
 * Analytics click aspect through an AspectJ join point.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchFragmentNew;
import com.belnevia.solrifen.user.widget.DialogUtils;

import org.aspectj.lang.JoinPoint;

public class TeacherSearchClearClickListener implements View.OnClickListener {

	public final TeacherSearchFragmentNew fragment;

	public TeacherSearchClearClickListener(TeacherSearchFragmentNew fragment) {
		this.fragment = fragment;
	}

	public static /* synthetic */ JoinPoint.StaticPart clickJoinPoint = null;
	static {
		initJoinPoints();
	}

	public static /* synthetic */ void initJoinPoints() {
		AspectFactory aspectFactory = new AspectFactory("TeacherSearchFragmentNew.java", TeacherSearchClearClickListener.class);
		clickJoinPoint = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teahceramp.search.TeacherSearchFragmentNew$6", "android.view.View", "v", "", "void"), 223);

	}

	@Override
    @SuppressWarnings("all")
	public void onClick(View v) {
        // The join point records this listener as both this and target, and the clicked view as
        // the argument.
        JoinPoint joinPoint = AspectFactory.makeJoinPoint(clickJoinPoint, this, this, v);
        try {
            // 清空历史记录 展示对话框
            DialogUtils.showBlueConfirmDialog(fragment.getActivity(), "确认要清空搜索历史吗？", "不清空", "清空", null, new ClearHistoryClickListener2(this)).show();
        } finally {
            // Because the aspect runs in finally, the click is reported even if building or
            // showing the dialog throws.
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
        }
    }
}
