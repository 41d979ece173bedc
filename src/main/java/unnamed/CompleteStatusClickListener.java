/*
 * Click handler that opens the "complete_status" route through MampUrlRouter from the activity it
 * was built with, whichever view was clicked.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.belnevia.solrifen.plus.ui.teacher.search.ViewHolderEmpty;

public class CompleteStatusClickListener implements View.OnClickListener {
    public final ViewHolderEmpty empty;
    public final Activity activity;

    public CompleteStatusClickListener(ViewHolderEmpty empty, Activity activity) {
        this.empty = empty;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MampUrlRouter.openUrl(activity, "complete_status");
    }
}
