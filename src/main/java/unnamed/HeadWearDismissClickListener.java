/*
 * Dismisses the dialog it was built with whenever the attached view is clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.plus.ui.headwear.HeadWearFragment;

public class HeadWearDismissClickListener implements View.OnClickListener {

    public final Dialog dialog;
    public final HeadWearFragment fragment;

    public HeadWearDismissClickListener(HeadWearFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
