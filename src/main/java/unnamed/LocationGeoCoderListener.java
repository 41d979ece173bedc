package unnamed;

import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.ui.job.map.LocationMapActivity;

/**
 * Receives the company address's coordinates: keeps them for navigation, centres the map there and
 * marks the spot. A failed lookup leaves the map at its default view.
 */
public class LocationGeoCoderListener implements OnGetGeoCoderResultListener {
    public final LocationMapActivity activity;

    public LocationGeoCoderListener(LocationMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getLocation() == null) {
            return;
        }
        activity.mLatLng = result.getLocation();
        activity.baiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(activity.mLatLng, 17f));
        activity.baiduMap.addOverlay(new MarkerOptions().position(activity.mLatLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location)));
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
    }
}
