/*
 * Holds what an image request needs, namely registry, target factory, default options, transition
 * builders keyed by resource class, engine, log level and a main-thread handler, on top of the
 * application context. All fields are final and set in the constructor, so callers only read them.
 * getFactory picks a transition builder for a resource class, falling back to DEFAULT_FACTORY.
 */
package unnamed;

import com.bumptech.glide.load.engine.Engine;

import com.bumptech.glide.request.RequestOptions;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.widget.ImageView;

import com.bumptech.glide.Registry;
import com.bumptech.glide.request.target.ImageViewTargetFactory;
import com.bumptech.glide.request.target.Target;

import java.util.Map;

@TargetApi(14)
public class GlideContextWrapper extends ContextWrapper {
    @VisibleForTesting
    public static final BaseTransitionBuilder<?, ?> DEFAULT_FACTORY = new TranscodeRequestBuilder<>();
    public final Map<Class<?>, BaseTransitionBuilder<?, ?>> factories;
    public final Engine engine;
    public final Handler mainHandler;
    public final int logLevel;
    public final Registry registry;
    public final RequestOptions requestOptions;
    public final ImageViewTargetFactory targetFactory;

    public GlideContextWrapper(Context context, Registry registry, ImageViewTargetFactory targetFactory, RequestOptions requestOptions, Map<Class<?>, BaseTransitionBuilder<?, ?>> factories, Engine engine, int logLevel) {
        // Wrapping the application context instead of the given one keeps a passed-in Activity
        // from being held here.
        super(context.getApplicationContext());
        this.registry = registry;
        this.targetFactory = targetFactory;
        this.requestOptions = requestOptions;
        this.factories = factories;
        this.engine = engine;
        this.logLevel = logLevel;
        // Bound to the main looper so posted work runs on the UI thread whichever thread builds
        // this object.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    public <X> Target<X> buildImageViewTarget(ImageView imageView, Class<X> clazz) {
        return this.targetFactory.buildTarget(imageView, clazz);
    }

    public RequestOptions getRequestOptions() {
        return this.requestOptions;
    }

    public Registry getRegistry() {
        return this.registry;
    }

    @NonNull
    public <T> BaseTransitionBuilder<?, T> getFactory(Class<T> clazz) {
        // Exact class first; otherwise any registered supertype or interface of clazz matches, and
        // the last match iterated wins. Example: with keys Object and Drawable, BitmapDrawable
        // misses the exact lookup, both keys match, and map order decides.
        BaseTransitionBuilder baseTransitionBuilder = this.factories.get(clazz);
        if (baseTransitionBuilder == null) {
            for (Map.Entry entry : this.factories.entrySet()) {
                if (((Class) entry.getKey()).isAssignableFrom(clazz)) {
                    baseTransitionBuilder = (BaseTransitionBuilder) entry.getValue();
                }
            }
        }
        // The fallback means the result is never null.
        return baseTransitionBuilder == null ? (BaseTransitionBuilder<?, T>) DEFAULT_FACTORY : baseTransitionBuilder;
    }

    public Engine getEngine() {
        return this.engine;
    }

    public int getLogLevel() {
        return this.logLevel;
    }

    public Handler getMainHandler() {
        return this.mainHandler;
    }
}
