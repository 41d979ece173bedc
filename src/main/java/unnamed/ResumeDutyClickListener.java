/*
 * Click handler for a campus-duty entry on the resume screen. Each click opens an action sheet
 * with edit and delete choices. The click is also reported to an analytics aspect through a join
 * point built from static metadata.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.ResumeCampusDuty;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

import org.aspectj.lang.JoinPoint;

public class ResumeDutyClickListener implements View.OnClickListener {
    /**
     * Filled once by preClinit from the static initializer, before any click can build a join
     * point.
     */
    public static JoinPoint.StaticPart onClickStaticPart = null;
    public final ResumeFragment fragment;
    public final ResumeCampusDuty duty;
    public final RelativeLayout layout;

    static {
        preClinit();
    }

    public ResumeDutyClickListener(ResumeFragment fragment, ResumeCampusDuty duty,
                                   RelativeLayout layout) {
        this.fragment = fragment;
        this.duty = duty;
        this.layout = layout;
    }

    public static void preClinit() {
        // Builds the static description of the onClick execution that later join points refer to.
        AspectFactory factory = new AspectFactory("ResumeFragment.java", ResumeDutyClickListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment$10",
                        "android.view.View", "v", "", "void"), 881);
    }

    @Override
    public void onClick(View v) {
        // click tracking join point for the analytics aspect
        JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
        // The aspect call sits in finally, so the click is reported even if opening the dialog
        // throws.
        try {
            startEdit();
        } finally {
            ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
        }
    }

    /**
     * 点击，开始编辑简历模块
     */
    private void startEdit() {
        // builder() is called before the title and sheet items are added, and show() comes last.
        // Both item handlers receive this listener, which gives them the fragment, the duty and
        // the layout.
        ActionSheetDialog dialog = new ActionSheetDialog(fragment.mActivity);
        dialog.builder();
        dialog.setTitle("编辑或删除项目");
        dialog.addSheetItem("编辑", null, new ResumeSheetClickListener2(this));
        dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new DeleteClickListener(this));
        dialog.show();
    }

}
