/*
 * Glide model loader that turns a Uri into an InputStream. The nested factory builds a new loader
 * from its context on each build call, and the loader keeps only the application context of the
 * one it receives.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import android.content.Context;
import android.net.Uri;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

/**
 * {@link com.bumptech.glide.load.model.ModelLoader} that loads {@link InputStream}s for {@link Uri}s.
 */
public class UriModelLoader implements ModelLoader<Uri, InputStream> {

    /**
     * Factory for loading {@link InputStream}s from {@link Uri}s.
     */
    public static class UriModelLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public UriModelLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(LoaderFactoryRegistry multiFactory) {
            return new UriModelLoader(context);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public final Context context;

    public UriModelLoader(Context context) {
        this.context = context.getApplicationContext();
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height,
                                          Options options) {
        // Sizes that UriUtils rejects return null, so no load is made; otherwise the stream is
        // opened right here, while the load data is built, and paired with a UriDataFetcher for
        // the uri.
        return UriUtils.isSupportedSize(width, height)
                ? new LoadData<>(new UriDataFetcher(uri),
                UriStreamOpener.open(context, uri)) : null;
    }

    @Override
    public boolean handles(Uri uri) {
        // Which uris this loader accepts is decided entirely by UriUtils.isSupportedUri.
        return UriUtils.isSupportedUri(uri);
    }
}
