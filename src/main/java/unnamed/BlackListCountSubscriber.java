/*
 * Shows the size of a received string list in the settings fragment's black-list total view, or
 * clears the text when the list is empty; it does nothing when either the view or the list is
 * null.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.settings.SettingsFragment;

import java.util.List;

public class BlackListCountSubscriber extends ApiErrorSubscriber<List<String>> {
    public final SettingsFragment fragment;

    public BlackListCountSubscriber(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public void onNextDo(List<String> list) {
        if (this.fragment.tvBlackListTotal != null && list != null) {
            if (list.size() > 0) {
                this.fragment.tvBlackListTotal.setText(String.valueOf(list.size()));
            } else {
                this.fragment.tvBlackListTotal.setText("");
            }

        }
    }
}
