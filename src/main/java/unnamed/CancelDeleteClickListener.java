package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.classmate.topic.detail.TopicDetailFragment;

/**
 * "Cancel" of the delete-post dialog in a topic's post list: the dialog closes, the post stays.
 */
public class CancelDeleteClickListener implements View.OnClickListener {
    public final TopicDetailFragment fragment;

    public CancelDeleteClickListener(TopicDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
