/*
 * Once location permission is granted for the CityPickerFragment, starts a location request on
 * LocationUtil's shared instance with a CityLocationListener built around this listener and false
 * as the second argument.
 */
package unnamed;

import com.solrifen.mampshell.LocationUtil;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.ui.welcomenew.citypicker.CityPickerFragment;

public class LocationPermissionListener implements PermissionHelper.OnPermissionGrantedListener {
    public final CityPickerFragment fragment;

    public LocationPermissionListener(CityPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted() {
        LocationUtil.getInstance().startLocation(new CityLocationListener(this), false);
    }
}
