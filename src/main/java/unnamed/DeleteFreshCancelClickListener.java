package unnamed;

import android.view.View;

import com.belnevia.solrifen.user.activity.FreshDetailActivity;

/**
 * "Cancel" of the delete-post dialog: the dialog closes and the post stays.
 */
public class DeleteFreshCancelClickListener implements View.OnClickListener {
    public final FreshDetailActivity activity;

    public DeleteFreshCancelClickListener(FreshDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
    }
}
