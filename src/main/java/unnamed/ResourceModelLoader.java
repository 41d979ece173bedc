/*
 * A Glide model loader whose data is the model itself. It accepts every model and keys the cache
 * on an ObjectKey of the model, so the model's equals and hashCode decide cache hits. The fetcher
 * hands the model back synchronously as local data, and the factory builds a new loader on each
 * call.
 */
package unnamed;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import com.bumptech.glide.signature.ObjectKey;

import android.support.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

public class ResourceModelLoader<Model> implements ModelLoader<Model, Model> {

    @Override
    public boolean handles(Model model) {
        // Returning true claims every model, so Glide always picks this loader for the registered
        // model type.
        return true;
    }

    @Override
    public LoadData<Model> buildLoadData(Model model, int width, int height, Options options) {
        return new LoadData<>(new ObjectKey(model), new LocalDataFetcher<>(model));
    }

    private static class LocalDataFetcher<Model> implements DataFetcher<Model> {
        public final Model resource;

        public LocalDataFetcher(Model resource) {
            this.resource = resource;
        }

        @Override
        public void loadData(Priority priority, DataCallback<? super Model> callback) {
            // Delivers the model at once on the calling thread, and at any priority, because
            // nothing has to be loaded.
            callback.onDataReady(resource);
        }

        /**
         * The fetcher holds no resources and does not run in the background, so cleanup and cancel
         * have nothing to do.
         */
        @Override
        public void cleanup() {

        }

        @Override
        public void cancel() {

        }

        @NonNull
        @Override
        public Class<Model> getDataClass() {
            // Reports the model's runtime class, which can be a subclass of Model.
            return (Class<Model>) resource.getClass();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }

    public static class LoaderFactory<Model> implements ModelLoaderFactory<Model, Model> {
        @Override
        public ModelLoader<Model, Model> build(MultiModelLoaderFactory multiFactory) {
            return new ResourceModelLoader<>();
        }

        @Override
        public void teardown() {

        }
    }
}
