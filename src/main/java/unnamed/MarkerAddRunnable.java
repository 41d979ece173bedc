/*
 * Adds one map marker per run, its icon drawn from the listener's view as a bitmap, placed at the
 * owner's position with the owner's title and marker data as snippet.
 */
package unnamed;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

public class MarkerAddRunnable implements Runnable{
    public final GlideRequestListener owner;

    public MarkerAddRunnable(GlideRequestListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(this.owner.owner.position);
        // An anchor y of 1.3 sets the anchor point below the icon's bottom edge, so the icon sits
        // above the position with a gap.
        markerOptions.anchor(0.5f, 1.3f);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(ViewBitmapUtil.toBitmap(this.owner.view)));
        Marker addMarker = this.owner.owner.host.map.addMarker(markerOptions);
        addMarker.setSnippet(this.owner.owner.markerData.toString());
        addMarker.setInfoWindowEnable(false);
        addMarker.setTitle(this.owner.owner.title);
        addMarker.setVisible(true);
    }
}
