/*
 * Login listener held for FeedBackFragment during the KF5 SDK login; a successful login triggers
 * no further work from this listener.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.kf5.KF5SDKManager;
import com.belnevia.solrifen.user.feedback.FeedBackFragment;

public class FeedbackLoginListener implements KF5SDKManager.LoginListener {
    public final FeedBackFragment fragment;

    public FeedbackLoginListener(FeedBackFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {
    }
}
