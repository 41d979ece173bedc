package unnamed;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

/**
 * Once a path point's photo is shown in its view, puts that view on the map as a marker at the
 * point; the marker keeps the photo's path as its snippet, so a tap can open the photo.
 */
public class ImageReadyRunnable implements Runnable {
    public final GlideRequestListener owner;

    public ImageReadyRunnable(GlideRequestListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.task.mapView.aMap == null) {
            return;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(owner.task.latLng);
        markerOptions.anchor(0.5f, 1.3f);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ViewBitmapUtil.toBitmap(owner.view)));
        Marker marker = owner.task.mapView.aMap.addMarker(markerOptions);
        marker.setSnippet(owner.task.imagePath);
        marker.setInfoWindowEnable(false);
        marker.setTitle(owner.task.title);
        marker.setVisible(true);
    }
}
