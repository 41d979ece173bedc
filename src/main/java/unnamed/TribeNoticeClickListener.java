/*
 * Click listener that opens the tribe notice detail screen inside the shared container activity,
 * passing the clicked notice, and reports each click to the analytics click aspect.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.TribeNotice;
import com.belnevia.solrifen.plus.ui.TribeNoticeDetail.TribeNoticeDetailFragment;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.tribenotice.adapter.TribeNoticeAdapter;

import org.aspectj.lang.JoinPoint;

public class TribeNoticeClickListener implements View.OnClickListener {

    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final TribeNotice notice;
    public final TribeNoticeAdapter adapter;

    static {
        preClinit();
    }

    public TribeNoticeClickListener(TribeNoticeAdapter adapter, TribeNotice notice) {
        this.adapter = adapter;
        this.notice = notice;
    }

    /**
     * Runs once at class initialization and stores the descriptor that every later click turns
     * into a join point.
     */
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("TribeNoticeAdapter.java", TribeNoticeClickListener.class))
                .makeStaticPart("method-execution",
                        factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.tribenotice.adapter.TribeNoticeAdapter$1",
                                "android.view.View", "v", "", "void"), 52);
    }

    @Override
    public void onClick(View v) {
        try {
            // Created before the action so the finally block can still report the click if
            // starting the activity throws.
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                // The context comes from the clicked view, so the activity is started from
                // whatever the view is attached to.
                Context context = v.getContext();
                // The notice travels as a Parcelable extra under "tribe_detail", so it must
                // implement Parcelable for the cast to succeed.
                context.startActivity(ContainerActivity.getIntent(context, TribeNoticeDetailFragment.class)
                        .putExtra("tribe_detail", (android.os.Parcelable) notice));
            } finally {
                // 埋点统计点击事件
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The unchecked cast lets any caught Throwable, checked or not, leave unchanged without
     * wrapping; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
