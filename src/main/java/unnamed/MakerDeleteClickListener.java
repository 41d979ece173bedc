/*
 * Confirm button handler for deleting a maker item.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import com.belnevia.solrifen.plus.ui.todaytao.makermylist.my.MakerMyListFragment;

public class MakerDeleteClickListener implements View.OnClickListener {
    public final MakerMyListFragment fragment;
    public final Dialog dialog;

    public MakerDeleteClickListener(MakerMyListFragment fragment, Dialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first, so it goes away even when nothing is deleted.
        dialog.dismiss();
        // Without a selected bean there is no product id, so no delete request is sent.
        if (fragment.bean != null){
            fragment.presenter.delMaker(fragment.bean.getProductId());
        }
    }
}
