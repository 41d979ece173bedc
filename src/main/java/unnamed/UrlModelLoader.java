/*
 * Glide model loader that accepts every URL and wraps it in a HeaderUrlKey. The actual load goes
 * to whichever loader Glide's registry supplies for HeaderUrlKey to InputStream. The Factory looks
 * up that delegate when Glide builds loaders, and it has nothing to release on teardown.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;
import java.net.URL;

public class UrlModelLoader implements ModelLoader<URL, InputStream> {
    public final ModelLoader<HeaderUrlKey, InputStream> urlLoader;

    public UrlModelLoader(ModelLoader<HeaderUrlKey, InputStream> urlLoader) {
        this.urlLoader = urlLoader;
    }

    @Override
    public boolean handles(URL url) {
        return true;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(URL model, int width, int height, Options options) {
        // Only the model is converted. Width, height and options pass through to the delegate
        // unchanged.
        return this.urlLoader.buildLoadData(new HeaderUrlKey(model), width, height, options);
    }

    public static class Factory implements ModelLoaderFactory<URL, InputStream> {
        public Factory() {
        }

        @Override
        public ModelLoader<URL, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new UrlModelLoader(multiFactory.build(HeaderUrlKey.class, InputStream.class));
        }

        @Override
        public void teardown() {
        }
    }
}
