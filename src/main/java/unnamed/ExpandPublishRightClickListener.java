/*
 * Handles the title bar's right action on the publish screen by recording that the user agreed to
 * the specification, publishing, and then hiding the keyboard.
 */
package unnamed;

import android.view.View;

import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.publish.ExpandPublsihFragment;
import com.belnevia.solrifen.plus.widget.TitleBar;

public class ExpandPublishRightClickListener implements TitleBar.RightActionClickListener {
    public final ExpandPublsihFragment fragment;

    public ExpandPublishRightClickListener(ExpandPublsihFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Stored before publish() runs, so the flag is set even if publishing throws.
        SPCacheUtil.putBoolean("is_agreed_expand_specifition", true);
        fragment.publish();
        fragment.hideKeyboard();
    }
}
