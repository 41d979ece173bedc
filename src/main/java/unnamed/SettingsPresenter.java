/*
 * A presenter for the settings contract that adds nothing to BasePresenter2 beyond storing the
 * given view in mBaseView.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.ui.settings.SettingsContract;

public class SettingsPresenter extends BasePresenter2<SettingsContract.View> implements SettingsContract.Presenter {
    public SettingsPresenter(@NonNull SettingsContract.View baseView) {
        mBaseView = baseView;
    }
}
