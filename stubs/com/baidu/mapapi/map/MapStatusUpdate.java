// Stands in for Baidu Map SDK's MapStatusUpdate: a change of a map's centre and/or zoom level.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public class MapStatusUpdate {
    final LatLng target;
    final Float zoom;
    final LatLngBounds bounds;

    MapStatusUpdate(LatLng target, Float zoom, LatLngBounds bounds) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    MapStatus applyTo(MapStatus status) {
        LatLng newTarget = target != null ? target : bounds != null ? bounds.getCenter() : status.target;
        float newZoom = zoom != null ? zoom : status.zoom;
        if (bounds != null) {
            double span = Math.max(bounds.northeast.latitude - bounds.southwest.latitude,
                    bounds.northeast.longitude - bounds.southwest.longitude);
            newZoom = span <= 0 ? 18f : (float) Math.max(3, Math.min(21, Math.log(360 / span) / Math.log(2)));
        }
        return new MapStatus(newTarget, newZoom);
    }
}
