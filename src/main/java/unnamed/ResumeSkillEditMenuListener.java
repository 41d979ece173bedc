/*
 * Opens an edit-or-delete action sheet for one skill entry on the resume screen. Both sheet items
 * get callbacks that hold this listener, so they reach the fragment, skill and layout stored here.
 * The body runs inside an analytics join point, and its aspect is notified in a finally block.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.ResumeSkill;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

import org.aspectj.lang.JoinPoint;

public class ResumeSkillEditMenuListener implements View.OnClickListener {
    public final ResumeFragment fragment;
    public final ResumeSkill skill;
    /**
     * The row view for this skill, kept here for the callbacks to use.
     */
    public final RelativeLayout layout;

    public ResumeSkillEditMenuListener(ResumeFragment fragment, ResumeSkill skill, RelativeLayout layout) {
        this.fragment = fragment;
        this.skill = skill;
        this.layout = layout;
    }

    public static JoinPoint.StaticPart onClickStaticPart;

    static {
        preClinit();;
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("ResumeFragment.java", ResumeSkillEditMenuListener.class);
        onClickStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment$13", "android.view.View", "v", "", "void"), 1052);
    }

    @Override
    public void onClick(View view) {
        try {
            JoinPoint makeJoinPoint = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, view);
            try {
                ActionSheetDialog dialog = new ActionSheetDialog(fragment.mActivity);
                dialog.builder();
                // The title means "Edit or delete item"; the two items below read "Edit" and
                // "Delete".
                dialog.setTitle("编辑或删除项目");
                dialog.addSheetItem("编辑", null, new ResumeSkillEditCallback(this));
                // Only the delete item is coloured red; the edit item passes null and gets the
                // default colour.
                dialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new ResumeSkillDeleteCallback(this));
                dialog.show();
            } finally {
                ViewOnClickListenerAspectj aspectOf = ViewOnClickListenerAspectj.aspectOf();
                aspectOf.onViewClickAOP(makeJoinPoint);
            }
        } catch (Throwable throwable) {
            // Anything thrown while building or showing the sheet is rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
