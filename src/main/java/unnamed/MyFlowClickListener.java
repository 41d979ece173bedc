/*
 * Forwards each click that DebouncedClickListener passes on to doClick to
 * MyFlowDetailActivity.onViewClicked, with the clicked view unchanged.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.MyFlowDetailActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.MyFlowDetailActivity_ViewBinding;

public class MyFlowClickListener extends DebouncedClickListener {
    public final MyFlowDetailActivity_ViewBinding binding;
    public final MyFlowDetailActivity activity;

    public MyFlowClickListener(MyFlowDetailActivity_ViewBinding binding, MyFlowDetailActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
