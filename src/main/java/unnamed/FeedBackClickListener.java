package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.feedback.FeedBackFragment;

/**
 * "Cancel" of the leave-feedback dialog: the dialog closes and the user keeps editing.
 */
public class FeedBackClickListener implements View.OnClickListener {
    public final FeedBackFragment fragment;

    public FeedBackClickListener(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
