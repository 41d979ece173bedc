package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

/**
 * Back in the title bar: asks before dropping an edit that could be sent.
 */
public class ExpandPublishLeftClickListener implements TitleBar.LeftActionClickListener {
    public final ExpandPublsihFragment fragment;

    public ExpandPublishLeftClickListener(ExpandPublsihFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.hideKeyboard();
        fragment.editAlertDialog();
    }
}
