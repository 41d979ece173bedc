package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.classmate.topic.CreateTopicStausActivity;
import com.belnevia.solrifen.user.classmate.topic.CreateTopicStausActivity_ViewBinding;

/**
 * Binding of the "look" button of the topic application status screen to its onViewClicked.
 */
public class LookClickListener extends DebouncedClickListener {
    public final CreateTopicStausActivity_ViewBinding binding;
    public final CreateTopicStausActivity target;

    public LookClickListener(CreateTopicStausActivity_ViewBinding binding, CreateTopicStausActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.onViewClicked(v);
    }
}
