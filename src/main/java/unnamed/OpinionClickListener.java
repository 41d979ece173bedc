/*
 * Click listener for a workflow item that opens a single-button message dialog whose body is the
 * text in the holder's opinion TextView. The dialog has a fixed title and button label, a null
 * button handler and the color #52C7CA. A join point built from the static part prepared in the
 * class initializer is reported to the click analytics aspect in a finally block, so the click is
 * logged even if the dialog call throws.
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

public class OpinionClickListener implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ViewHolder holder;
    public final DynamicWorkFlow outer;

    static {
        preClinit();
    }

    public OpinionClickListener(DynamicWorkFlow taskFlowItemDelegate, ViewHolder viewHolder) {
        this.outer = taskFlowItemDelegate;
        this.holder = viewHolder;
    }

    public static void preClinit() {
        AspectFactory aspectFactory = new AspectFactory("DynamicWorkFlow.java", OpinionClickListener.class);
        onClickStaticPart = aspectFactory.makeStaticPart("method-execution", aspectFactory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.teacher.work.itemtype.DynamicWorkFlow$2", "android.view.View", "v", "", "void"), 97);
    }

    @Override
    public void onClick(View view) {
        JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
        try {
            // The text is read at click time, so it reflects whatever the view shows at that
            // moment.
            DialogUtils.showSingleButtonMessage(DynamicWorkFlow.getContext(this.outer), "办理意见", ((TextView) this.holder.getView(R.id.tv_opinion)).getText().toString(), "确定", null, Color.parseColor("#52C7CA"));
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(makeJoinPoint);
        }
    }
}
