/*
 * Glide loader that turns supported URIs into input streams, but only for thumbnail-sized requests
 * whose frame option is -1; for anything else it returns null so other loaders handle the URI. The
 * nested factory builds a loader from the context it holds.
 */
package unnamed;

import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

public class UriModelLoader2 implements ModelLoader<Uri, InputStream>{
    public final Context context;

    public static class UriLoaderFactory implements ModelLoaderFactory<Uri, InputStream> {
        public final Context context;

        public UriLoaderFactory(Context context) {
            this.context = context;
        }

        @Override
        public ModelLoader<Uri, InputStream> build(MultiLoaderFactory multiFactory) {
            return new UriModelLoader2(this.context);
        }

        @Override
        public void teardown() {
        }
    }

    public UriModelLoader2(Context context) {
        // Keeps only the application context, so a loader never holds an Activity.
        this.context = context.getApplicationContext();
    }

    @Override
    @Nullable
    public ModelLoader.LoadData<InputStream> buildLoadData(Uri uri, int width, int height, GlideOptions options) {
        if (UriUtils.isThumbnailSize(width, height) && hasUnknownLength(options)) {
            return new ModelLoader.LoadData<>(new ObjectKey(uri), UriStreamOpener.build(this.context, uri));
        }
        return null;
    }

    public final boolean hasUnknownLength(GlideOptions options) {
        // A missing option or any value other than -1 gives false, and buildLoadData then returns
        // null.
        Long timeoutMs = options.getOption(VideoFrameDecoder.TARGET_FRAME);
        return timeoutMs != null && timeoutMs.longValue() == -1L;
    }

    @Override
    public boolean handles(Uri uri) {
        return UriUtils.isSupportedUri(uri);
    }
}
