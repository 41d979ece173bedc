package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment;

/**
 * "取消" in the leave-edit dialog: the edit stays (the dialog closes itself).
 */
public class ExpandPublishCancelListener implements View.OnClickListener {
    public final ExpandPublsihFragment fragment;

    public ExpandPublishCancelListener(ExpandPublsihFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
    }
}
