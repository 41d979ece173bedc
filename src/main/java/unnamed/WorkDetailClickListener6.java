/*
 * Forwards a click on a bound view in the work detail screen to the activity's onViewClicked, with
 * the debouncing base class dropping extra clicks that arrive in quick succession.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailNewActivity_ViewBinding;

public class WorkDetailClickListener6 extends DebouncingOnClickListener {
    public final WorkDetailNewActivity_ViewBinding binding;
    public final WorkDetailNewActivity target;

    public WorkDetailClickListener6(WorkDetailNewActivity_ViewBinding workDetailNewActivity,
                             WorkDetailNewActivity workDetailNewActivity1) {
        this.binding = workDetailNewActivity;
        this.target = workDetailNewActivity1;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed through unchanged.
        target.onViewClicked(view);
    }

}
