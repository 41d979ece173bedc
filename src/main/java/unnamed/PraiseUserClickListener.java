/*
 * Click handler on a praise avatar that opens that user's fresh-entry page while an analytics
 * aspect records the click. The static block prepares the join-point description once per class.
 * Each click builds a join point from it, navigates, and then passes the point to the aspect in a
 * finally block, so the click is recorded even when navigation throws.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.campus.mvp.model.bean.UserSimple;
import com.belnevia.solrifen.plus.ui.todaytao.taodetail.adapter.PraiseImgAdapter;

import org.aspectj.lang.JoinPoint;

public class PraiseUserClickListener implements View.OnClickListener {
	public static JoinPoint.StaticPart onClickStaticPart = null;
	public final PraiseImgAdapter adapter;
	public final UserSimple user;

	static {
		preClinit();
	}

	public PraiseUserClickListener(PraiseImgAdapter adapter, UserSimple user) {
		this.adapter = adapter;
		this.user = user;
	}

	public static void preClinit() {
		AspectFactory factory;
		onClickStaticPart = (factory = new AspectFactory("PraiseImgAdapter.java", PraiseUserClickListener.class))
				.makeStaticPart("method-execution",
				factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.todaytao.taodetail.adapter.PraiseImgAdapter$1",
				"android.view.View", "v", "", "void"), 62);
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
			try {
				// Uses the activity of the fragment that owns the adapter; user.id picks which
				// page opens.
				ActivityNavigator.openFreshEntry(adapter.fragment.getActivity(), user.id);
			} finally {
				ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
			}
		} catch (Throwable throwable) {
			// Any throwable, checked or not, leaves this method unchanged through rethrow.
			throw rethrow(throwable);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
