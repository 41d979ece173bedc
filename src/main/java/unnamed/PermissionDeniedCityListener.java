/*
 * When the location permission is denied, sets the city picker fragment's locateCity text to a
 * fixed message saying location is not enabled, shown where a located city would otherwise appear.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerFragment;

/**
 * 定位权限拒绝
 */
public class PermissionDeniedCityListener implements PermissionHelper.OnPermissionDeniedListener {

    public final CityPickerFragment fragment;

    public PermissionDeniedCityListener(CityPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionDenied() {
        fragment.locateCity.setText("未开启定位");
    }
}
