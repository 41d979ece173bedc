/*
 * Routes a debounced click on a view bound by MyFlowDetailActivity_ViewBinding back to the
 * activity's onViewClicked handler.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.MyFlowDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.MyFlowDetailActivity_ViewBinding;

public class MyFlowDetailClickListener extends DebouncedClickListener {
    public final MyFlowDetailActivity_ViewBinding binding;
    public final MyFlowDetailActivity activity;
    public MyFlowDetailClickListener(MyFlowDetailActivity_ViewBinding binding, MyFlowDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    /**
     * Overrides the parent's doClick hook, and the clicked view goes to the activity unchanged.
     */
    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
