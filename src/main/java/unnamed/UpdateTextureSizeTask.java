/*
 * Runnable that calls updateTextureViewSize on a GifTextureView, passing the value
 * GifTextureView.a.a returns for the stored object, so the resize can be posted to run later.
 */
package unnamed;

import pl.droidsonroids.gif.GifTextureView;

public class UpdateTextureSizeTask implements Runnable {
    public final GifTextureView.a sizeUpdater;
    public final GifTextureView textureView;

    public UpdateTextureSizeTask(GifTextureView.a gifSizeUpdater, GifTextureView gifTextureView) {
        this.sizeUpdater = gifSizeUpdater;
        this.textureView = gifTextureView;
    }

    @Override
    public void run() {
        this.textureView.updateTextureViewSize(GifTextureView.a.a(this.sizeUpdater));
    }
}
