/*
 * When the user cancels the repeated permission request, sets the fragment's locateCity view to a
 * fixed notice instead of a located city name.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerFragment;

public class CityLocatePermissionCancel implements PermissionHelper.OnPermissionAgainCancelListener {
    public final CityPickerFragment fragment;

    public CityLocatePermissionCancel(CityPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionAgainCancel() {
        fragment.locateCity.setText("未开启定位");
    }
}
