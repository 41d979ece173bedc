package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment;

/**
 * "退出" in the leave-edit dialog: closes the publish screen (the dialog closes itself).
 */
public class ExpandPublishExitListener implements View.OnClickListener {
    public final ExpandPublsihFragment fragment;

    public ExpandPublishExitListener(ExpandPublsihFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mActivity.finish();
    }
}
