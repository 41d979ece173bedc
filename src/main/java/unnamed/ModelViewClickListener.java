/*
 * Button handler for the home model dialog: closes it even after state has been saved, then opens
 * the model's button link if a model is set.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.widget.HomeModelViewDialog;

public class ModelViewClickListener implements View.OnClickListener {
    public final HomeModelViewDialog dialog;

    public ModelViewClickListener(HomeModelViewDialog mHomeModelViewDialog) {
        this.dialog = mHomeModelViewDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismissAllowingStateLoss();
        if (dialog.mModelView != null) {
            MampUrlRouter.routeUrl(dialog.getContext(), dialog.mModelView.getBtnLinkUrl());
        }
    }
}
