/*
 * Draws a placeholder once when the texture view's surface becomes available. It wraps the
 * SurfaceTexture in a Surface, locks a canvas, lets the placeholder listener draw, posts the frame
 * and releases the wrapper. Size changes and updates are ignored.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import pl.droidsonroids.gif.GifTextureView;

public class PlaceholderSurfaceListener implements TextureView.SurfaceTextureListener {
public final GifTextureView.PlaceholderDrawListener listener;

	public PlaceholderSurfaceListener(GifTextureView.PlaceholderDrawListener listener) {
		this.listener = listener;
	}

	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		Surface s = new Surface(surface);
		// A null dirty rect locks the whole surface for drawing.
		Canvas canvas = s.lockCanvas(null);
		listener.onDrawPlaceholder(canvas);
		s.unlockCanvasAndPost(canvas);
		s.release();
	}

	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
	}

	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		// Returning false tells TextureView not to release the SurfaceTexture itself.
		return false;
	}

	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
	}
}
