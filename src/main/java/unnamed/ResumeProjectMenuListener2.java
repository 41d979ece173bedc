/*
 * Click listener for a resume campus reward entry that opens an action sheet offering edit and
 * delete. The fragment, reward and layout are kept in final fields. The two sheet item listeners
 * each receive this listener, so they can reach those fields. As with the other click listeners,
 * each click is reported to ViewOnClickListenerAspectj through a join point built from a static
 * descriptor that is created once at class load.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.belnevia.solrifen.plus.model.ResumeCampusReward;
import com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment;

import org.aspectj.lang.JoinPoint;

/**
 * 编辑 删除项目
 */
public class ResumeProjectMenuListener2 implements View.OnClickListener {
    public static JoinPoint.StaticPart onClickStaticPart = null;

    public final ResumeFragment fragment;
    public final ResumeCampusReward reward;
    public final RelativeLayout layout;

    static {
        preClinit();
    }

    public ResumeProjectMenuListener2(ResumeFragment fragment, ResumeCampusReward reward, RelativeLayout layout) {
        this.fragment = fragment;
        this.reward = reward;
        this.layout = layout;
    }

    /**
     * Runs once from the static initializer, so the descriptor exists before the first click.
     */
    public static void preClinit() {
        AspectFactory factory;
        onClickStaticPart = (factory = new AspectFactory("ResumeFragment.java", ResumeProjectMenuListener2.class))
                .makeStaticPart("method-execution",
                factory.makeMethodSignature("1", "onClick", "com.belnevia.solrifen.plus.ui.job.resume.ResumeFragment$11",
                "android.view.View", "v", "", "void"), 939);
    }

    @Override
    public void onClick(View v) {
        try {
            // The join point is created before the dialog, so the finally block can report the
            // click even if building or showing the sheet throws.
            JoinPoint point = AspectFactory.makeJoinPoint(onClickStaticPart, this, this, v);
            try {
                ActionSheetDialog actionSheetDialog = new ActionSheetDialog(
                        fragment.mActivity);
                // Calls keep this order: builder(), then the title, then both items, then show().
                actionSheetDialog.builder();
                actionSheetDialog.setTitle("编辑或删除项目");
                // The edit item passes null for its color and the delete item is red; each item's
                // listener gets this instance, through which it reaches the fragment and the
                // reward.
                actionSheetDialog.addSheetItem("编辑", null,
                        new EditResumeProjectClickListener(this));
                actionSheetDialog.addSheetItem("删除",
                        ActionSheetDialog.SheetItemColor.Red, new DeleteAwardSheetClickListener(this));
                actionSheetDialog.show();
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onViewClickAOP(point);
            }
        } catch (Throwable throwable) {
            // Checked and unchecked throwables alike leave onClick unchanged through rethrow.
            throw rethrow(throwable);
        }
    }

    /**
     * The erased cast lets any throwable pass through unwrapped; the return type only allows the
     * throw at the call site.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
