/*
 * Forwards the clicked view from doClick, as overridden in this DebouncedClickListener subclass,
 * to WorkDetailActivity.onViewClicked.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity;
import com.belnevia.solrifen.plus.ui.teacher.work.WorkDetailActivity_ViewBinding;

public class WorkDetailClickListener2 extends DebouncedClickListener {
    public final WorkDetailActivity_ViewBinding binding;
    public final WorkDetailActivity target;

    public WorkDetailClickListener2(WorkDetailActivity_ViewBinding binding, WorkDetailActivity activity) {
        this.binding = binding;
        this.target = activity;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
