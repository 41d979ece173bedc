/*
 * Shows a single-button message dialog with the text currently in the holder's tv_dealPerson view
 * when a view is clicked, and reports each click to the Sensors Data click aspect. The static
 * initializer builds one shared join-point descriptor before any instance exists. Each onClick
 * builds a join point from it, runs the dialog call, then passes the join point to the aspect even
 * if the dialog call throws.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.recyclerview.base.ViewHolder;

import org.aspectj.lang.JoinPoint;

public class DealPersonClickListener2 implements View.OnClickListener {

    public static JoinPoint.StaticPart staticPart = null;

    public final DynamicWorkFlow workFlow;
    public final ViewHolder holder;

    static {
        initJoinPoints();
    }

    public DealPersonClickListener2(DynamicWorkFlow workFlow, ViewHolder holder) {
        this.workFlow = workFlow;
        this.holder = holder;
    }

    public static void initJoinPoints() {
        AspectFactory mAspectFactory = new AspectFactory("DynamicWorkFlow.java", DealPersonClickListener2.class);
        staticPart = mAspectFactory.makeStaticPart("method-execution", mAspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.work.itemtype.DynamicWorkFlow$1", "android.view.View", "v", "", "void"), 78);
    }

    @Override
    public void onClick(View view) {
        try {
            // Built before the dialog call so the aspect receives this listener and the clicked
            // view.
            JoinPoint thisJoinPoint = AspectFactory.makeJoinPoint(staticPart, this, this, view);
            try {
                // The label is read at click time, so the dialog shows whatever text the row's
                // view holds when tapped.
                DialogUtils.showSingleButtonMessage(DynamicWorkFlow.getContext(workFlow), "\u7ecf\u529e\u4eba", ((TextView) holder.getView(R.id.tv_dealPerson)).getText().toString(), "\u786e\u5b9a", null, Color.parseColor("#52C7CA"));
            } finally {
                // Placed in finally so the click is reported even when showing the dialog fails.
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(thisJoinPoint);
            }
        } catch (Throwable throwable) {
            // Checked throwables pass through unwrapped; sneakyThrow never returns normally.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
