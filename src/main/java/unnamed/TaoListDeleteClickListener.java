/*
 * Confirm button handler that closes the dialog and sends the user on to publishing.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.taolist.TaoListFragment;

public class TaoListDeleteClickListener implements View.OnClickListener {

    public final TaoListFragment fragment;
    public final Dialog dialog;

    public TaoListDeleteClickListener(TaoListFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        fragment.jump2TaoPublish();
    }
};
