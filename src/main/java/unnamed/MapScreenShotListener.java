/*
 * Adapts an AMap screenshot callback to MapContract.ScreenShotListener. The bitmap-only callback
 * forwards the bitmap when a listener was supplied, and does nothing for a null listener.
 */
package unnamed;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.taltevan.motion.runcore.mapview.MapContract;
import com.taltevan.motion.runcore.mapview.MotionAMapView;

public class MapScreenShotListener implements AMap.OnMapScreenShotListener {

    public final MapContract.ScreenShotListener listener;
    public final MotionAMapView mapView;

    public MapScreenShotListener(MotionAMapView motionMapView, MapContract.ScreenShotListener listener) {
        mapView = motionMapView;
        this.listener = listener;
    }

    @Override
    public void onMapScreenShot(Bitmap bitmap) {
        if (listener != null) {
            listener.onMapScreenShot(bitmap);
        }
    }

    /**
     * The variant that carries an extra int is ignored, so the listener never hears from it.
     */
    @Override
    public void onMapScreenShot(Bitmap bitmap, int i) {

    }
}
