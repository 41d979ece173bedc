/*
 * Self-reposting animation step that zooms an image view around a fixed center. Zoom grows
 * linearly from startZoom by zoomSpeed per elapsed millisecond, with elapsed time capped at
 * duration, so the last frame lands exactly at startZoom + zoomSpeed × duration.
 */
package unnamed;

import com.belnevia.widget.crop.ImageViewTouchBase;

public class ZoomAnimation implements Runnable {
    public final float duration;
    public final long startTime;
    public final float startZoom;
    public final float zoomSpeed;
    public final float centerX;
    public final float centerY;
    public final ImageViewTouchBase imageView;

    public ZoomAnimation(ImageViewTouchBase imageView, float duration, long startTime, float startZoom, float targetZoom, float centerX, float centerY) {
        this.imageView = imageView;
        this.duration = duration;
        this.startTime = startTime;
        this.startZoom = startZoom;
        this.zoomSpeed = targetZoom;
        this.centerX = centerX;
        this.centerY = centerY;
    }

    @Override
    public void run() {
        long now = System.currentTimeMillis();
        float currentMs = Math.min(this.duration, (float) (now - this.startTime));
        float zoom = this.startZoom + (this.zoomSpeed * currentMs);
        this.imageView.zoomTo(zoom, this.centerX, this.centerY);
        // Reposts itself while time remains; for example, start 1, rate 0.002 and duration 500
        // give 1.5 at 250 ms and stop at 2.0.
        if (currentMs < this.duration) {
            imageView.mHandler.post(this);
        }
    }
}
