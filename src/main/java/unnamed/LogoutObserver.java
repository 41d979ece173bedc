/*
 * On a successful response, runs the settings screen's static logout and then finishes the
 * activity hosting the listener's fragment. The finish is skipped when the fragment has no
 * activity.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.settings.SettingsFragment;

public class LogoutObserver extends ApiErrorSubscriber<Object> {
    public final SwitchIdentityClickListener listener;

    public LogoutObserver(SwitchIdentityClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onNextDo(Object o) {
        SettingsFragment.loginOut();
        if (listener.fragment.getActivity() != null)
            listener.fragment.getActivity().finish();
    }
}
