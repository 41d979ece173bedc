/*
 * Builds a map marker image for a point on MotionAMapView. It inflates the marker layout and has
 * Glide load the generated image path into it at 100 by 100 pixels. GlideRequestListener gets the
 * inflated view and this task, which holds the position and title.
 */
package unnamed;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.taltevan.motion.runcore.mapview.MotionAMapView;
import com.taltevan.motion.runcore.utils.HYRunImageLoadUtil;
import com.taltevan.runcore.R;

public class MapImageLoadTask implements Runnable {
    public final MotionAMapView mapView;
    public final String imagePath;
    public final LatLng latLng;
    public final String title;

    public MapImageLoadTask(final MotionAMapView mapView, final String imagePath, final LatLng latLng, final String title) {
        this.mapView = mapView;
        this.imagePath = imagePath;
        this.latLng = latLng;
        this.title = title;
    }

    @Override
    public void run() {
        // isDestroyed exists only from API 17, so older versions skip the check; the map's context
        // must be an Activity or the cast fails.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && ((Activity) mapView.getContext()).isDestroyed()) {
            return;
        }
        View view = LayoutInflater.from(mapView.getContext()).inflate(R.layout.view_map_image, null);
        final ImageView ivMap = (ImageView) view.findViewById(R.id.iv_image);

        Glide.with(mapView.getContext()).load(HYRunImageLoadUtil.generatePath(imagePath, true))
                .apply(new RequestOptions().override(100, 100))
                .listener(new GlideRequestListener(this, view))
                .into(ivMap);
    }

}
