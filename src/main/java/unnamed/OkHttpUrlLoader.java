package unnamed;

import okhttp3.OkHttpClient;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;

/**
 * Fetches an {@link InputStream} using the okhttp library.
 */
public class OkHttpUrlLoader implements ModelLoader<HeaderUrlKey, InputStream> {

    /**
     * Shared by every loader this factory builds, so all image requests go through one client.
     */
    public final Call.Factory client;

    /**
     * The default factory for {@link OkHttpUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<HeaderUrlKey, InputStream> {
        public static volatile Call.Factory internalClient;

        public Call.Factory client;

        /**
         * Constructor for a new Factory that runs requests using a static singleton client.
         */
        public Factory() {
            // Every factory made this way shares the one static client.
            this(getInternalClient());
        }

        /**
         * Constructor for a new Factory that runs requests using given client.
         */
        public Factory(Call.Factory client) {
            this.client = client;
        }

        /**
         * Double-checked lazy creation: the field is volatile and checked again under the class
         * lock, so only one OkHttpClient is ever created and other threads see it fully built.
         */
        public static Call.Factory getInternalClient() {
            if (internalClient == null) {
                synchronized (OkHttpUrlLoader.Factory.class) {
                    if (internalClient == null) {
                        internalClient = new OkHttpClient();
                    }
                }
            }
            return internalClient;
        }

        @Override
        public ModelLoader<HeaderUrlKey, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(client);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }
    }

    public OkHttpUrlLoader(Call.Factory client) {
        this.client = client;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(HeaderUrlKey model, int width, int height, Options options) {
        // The model itself is the cache key, so its equality decides cache hits.
        return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(client, model));
    }

    @Override
    public boolean handles(HeaderUrlKey model) {
        // Accepts every HeaderUrlKey.
        return true;
    }
}
