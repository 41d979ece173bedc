/*
 * A ButterKnife DebouncingOnClickListener that forwards each accepted click to
 * CreateTopicActivity.onViewClicked. The base class filters out rapid repeat clicks before doClick
 * runs, and the view argument is ignored.
 */
package unnamed;

import butterknife.internal.DebouncingOnClickListener;

import android.view.View;

import com.belnevia.solrifen.user.classmate.topic.CreateTopicActivity;
import com.belnevia.solrifen.user.classmate.topic.CreateTopicActivity_ViewBinding;

public class CreateTopicClickListener extends DebouncingOnClickListener {
    public final CreateTopicActivity target;
    public final CreateTopicActivity_ViewBinding binding;

    public CreateTopicClickListener(CreateTopicActivity_ViewBinding binding, CreateTopicActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View p0) {
        target.onViewClicked();
    }
}
