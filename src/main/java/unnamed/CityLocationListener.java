/*
 * Receives a location fix and shows its city on the fragment reached through the permission
 * listener, recording the city name in locateCityName.
 */
package unnamed;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.solrifen.mampshell.LocationUtil;

public class CityLocationListener implements LocationUtil.onLocationChanger{

    public final LocationPermissionListener listener;

    public CityLocationListener(LocationPermissionListener listener){
        this.listener = listener;
    }
    @Override
    public void getBDLocation(BDLocation location) {
        if (location != null) {
            listener.fragment.locateCityName = location.getCity();
            // A null or empty city is normalised to an empty string, and the label shows the
            // failure text instead.
            if (TextUtils.isEmpty(listener.fragment.locateCityName)) {
                listener.fragment.locateCityName = "";
                listener.fragment.locateCity.setText("定位失败");
            } else {
                listener.fragment.locateCity.setText(listener.fragment.locateCityName);
            }
        } else {
            // A null location shows the failure text but leaves locateCityName unchanged.
            listener.fragment.locateCity.setText("定位失败");
        }
    }

}
