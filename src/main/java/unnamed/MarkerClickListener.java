package unnamed;

import android.text.TextUtils;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.taltevan.motion.runcore.mapview.MotionAMapView;

/**
 * A tap on a photo marker of the run map opens the photo; other markers keep the map's own
 * handling.
 */
public class MarkerClickListener implements AMap.OnMarkerClickListener {
    public final MotionAMapView mapView;

    public MarkerClickListener(MotionAMapView mapView) {
        this.mapView = mapView;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        String imagePath = marker.getSnippet();
        if (TextUtils.isEmpty(imagePath)) {
            return false;
        }
        mapView.openImageActivity(imagePath);
        return true;
    }
}
