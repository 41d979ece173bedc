/*
 * Binds a camera preview to one of two targets, a SurfaceHolder or a SurfaceTexture, chosen by
 * which constructor built it; each constructor rejects null, so after construction exactly one
 * field is non-null.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import java.io.IOException;

/**
 * <p>用于原来设置预览画面的操作</p>
 */
public class CameraPreviewBinder {
    public SurfaceHolder surfaceHolder;
    public SurfaceTexture surfaceTexture;

    /**
     * @param surfaceHolder 实际预览图的SurfaceHolder
     */
    public CameraPreviewBinder(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalArgumentException("surfaceHolder may not be null");
        }
        this.surfaceHolder = surfaceHolder;
    }

    /**
     * @param surfaceTexture 实际预览图的SurfaceTexture
     */
    public CameraPreviewBinder(SurfaceTexture surfaceTexture) {
        if (surfaceTexture == null) {
            throw new IllegalArgumentException("surfaceTexture may not be null");
        }
        this.surfaceTexture = surfaceTexture;
    }

    /**
     * The holder wins whenever it is non-null, otherwise the texture is used; any IOException from
     * the camera passes straight to the caller.
     */
    public void applyPreview(Camera camera) throws IOException {
        if (surfaceHolder != null) {
            camera.setPreviewDisplay(surfaceHolder);
        } else {
            camera.setPreviewTexture(surfaceTexture);
        }
    }
}
