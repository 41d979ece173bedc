/*
 * Reports a click on a tag-cloud child to the layout's item listener, with the child's fixed
 * position, inside an analytics hook. The static join-point description is made once when the
 * class loads, and each click builds a join point from it.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.user.widget.TagCloudLayout;

import org.aspectj.lang.JoinPoint;

public class TagClickListener implements View.OnClickListener {
	public static JoinPoint.StaticPart onClickStaticPart = null;
	public final TagCloudLayout layout;
	public final int position;

	static {
		preClinit();
	}

	public TagClickListener(TagCloudLayout layout, int position) {
		this.layout = layout;
		this.position = position;
	}

	public static void preClinit() {
		AspectFactory factory;
		onClickStaticPart = (factory = new AspectFactory("TagCloudLayout.java", TagClickListener.class))
				.makeStaticPart("method-execution",
				factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.user.widget.TagCloudLayout$1", "android.view.View", "v", "",
				"void"), 59);
	}

	@Override
	public void onClick(View v) {
		try {
			JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
			try {
				// The listener is read at click time, so one set after this object was made is
				// still used. When it is null, the click is only reported to the hook.
				if (layout.mListener != null) {
					layout.mListener.itemClick(position);
				}
			} finally {
				// Analytics aspect hook for the click
				ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Rethrows the throwable unchanged through an unchecked generic cast.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
