/*
 * Click handler that deletes one favorited job through the collect fragment's presenter, wrapped
 * so an analytics aspect sees each click. A static join-point description is built once at class
 * load. Each click then creates a join point from it, runs the delete, and reports the click in a
 * finally block.
 */
package unnamed;

import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.Job;

import org.aspectj.lang.JoinPoint;

public class DeleteFavoriteClickListener implements View.OnClickListener {
		/*** Auto generate by ViewOnClickListenerAspect ***/
	public static JoinPoint.StaticPart onClickPoint = null;
	static {
		// Runs in the static initializer so onClickPoint is set before any onClick builds a join
		// point from it.
		preClinit();
	}
	public static void preClinit() {
		AspectFactory factory = new AspectFactory("CollectFragment.java", DeleteFavoriteClickListener.class);onClickPoint = factory.makeStaticPart(JoinPoint.METHOD_EXECUTION, factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.record.collect.CollectFragment$3$1", "android.view.View", "v", "", "void"), 135);
	}
		public final CollectLongClickListener outer;
		public final Job job;

		public DeleteFavoriteClickListener(CollectLongClickListener outer, Job job) {
			this.outer = outer;
			this.job = job;
		}

		@Override
		public void onClick(View v) {
            /*** Auto generate by ViewOnClickListenerAspect ***/
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickPoint, this, this, v);
            try {
					// Deletes the job bound at construction, reached through the outer listener's
					// fragment and presenter.
					outer.fragment.presenter.deleteJobFavorite(job);
            } finally {
                // Kept in finally so the click is still reported to the analytics aspect when the
                // delete throws.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
		}
	}
