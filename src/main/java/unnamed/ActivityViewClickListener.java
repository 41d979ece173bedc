/*
 * Routes each click on a bound view of the flow-detail activity to the activity's onViewClicked,
 * passing the clicked view so one handler can tell the views apart.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.MyFlowDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.MyFlowDetailActivity_ViewBinding;

public class ActivityViewClickListener extends DebouncedClickListener {
    public final MyFlowDetailActivity_ViewBinding binding;
    public final MyFlowDetailActivity target;

    public ActivityViewClickListener(MyFlowDetailActivity_ViewBinding binding, MyFlowDetailActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        target.onViewClicked(view);
    }
}
