/*
 * Glide request builder whose overrides return GlideRequest instead of the base type, so chained
 * calls keep access to the extra option setters declared here. The load, thumbnail, apply,
 * transition and listener overrides forward to the base builder. The extra setters each store a
 * GlideRequestOptions in the inherited requestOptions field, then change this builder in place and
 * return it. clone and getDownloadOnlyRequest give separate builders.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.CheckResult;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.request.RequestListener;

import java.io.File;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * 自定义扩展，暴露自定义的选项 API
 *
 * @param <TranscodeType> The type of resource that will be delivered to the {@link
 *                        Target}.
 */
@SuppressWarnings({
        "unused",
        "NullableProblems",
        "CheckResult",
        "AbstractClassName"
})
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {
    // Every option setter below keeps earlier options. If getMutableOptions() already returns
    // GlideRequestOptions, it is extended. Otherwise a new GlideRequestOptions copies
    // requestOptions through apply(...), and then the option is applied.
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
                 @NonNull RequestBuilder<?> other) {
        // Starts a request for transcodeClass from the state of another builder;
        // getDownloadOnlyRequest uses it to turn this request into a File request.
        super(transcodeClass, other);
    }

    // Starts a fresh request for transcodeClass, tied to the given Glide instance and request
    // manager.
    public GlideRequest(@NonNull Glide glide,
                 @NonNull RequestManager requestManager,
                 @NonNull Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    @NonNull
    @Override
    @CheckResult
    protected GlideRequest<File> getDownloadOnlyRequest() {
        // Builds a separate File request from this one and applies DOWNLOAD_ONLY_OPTIONS to it. This request is
        // left unchanged.
        return new GlideRequest<File>(File.class, this)
                .apply(DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> load(@Nullable Integer integer) {
        // Returns what super returns, cast to this type. The other load and thumbnail overrides below return
        // this instead.
        return (GlideRequest<TranscodeType>) super.load(integer);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
        super.load(uri);
        return this;
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(float f) {
        super.thumbnail(f);
        return this;
    }

    // Every setter here changes and returns this builder, so clone first when the current request
    // must stay unchanged for reuse.
    @NonNull
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object o) {
        super.load(o);
        return this;
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String s) {
        super.load(s);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> apply(@NonNull RequestOptions options) {
        // Returns this rather than the base result, so the declared GlideRequest type holds for
        // further chaining.
        super.apply(options);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> transition(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        super.transition(transitionOptions);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> listener(@Nullable RequestListener<TranscodeType> requestListener) {
        super.listener(requestListener);
        return this;
    }

    // Sets the drawable resource that is shown while the load is in progress.
    @NonNull
    public GlideRequest<TranscodeType> placeholder(@DrawableRes int i) {
        // Example: on a builder whose options are plain RequestOptions, placeholder(a) takes the
        // else branch; a later error(b) finds GlideRequestOptions, takes the first branch and
        // keeps a.
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions())
                    .placeholder(i);
        } else {
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions)
                    .placeholder(i);
        }
        return this;
    }

    // An apply overload chosen for a DiskCacheStrategy argument; it sets the disk cache strategy,
    // while apply(RequestOptions) merges whole option sets.
    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull DiskCacheStrategy strategyBase) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).diskCacheStrategy(strategyBase);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).diskCacheStrategy(strategyBase);
        }
        return this;
    }

    // Sets the given Bitmap transformation on the options held by this request.
    @SuppressWarnings("CheckResult")
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).transform(transformation);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).transform(transformation);
        }
        return this;
    }

    // Named fallbackRes, but it sets the options' fallback drawable, which Glide shows when the
    // model to load is null.
    @NonNull
    public GlideRequest<TranscodeType> fallbackRes(@DrawableRes int i) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).fallback(i);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).fallback(i);
        }
        return this;
    }

    // Adds Glide's fitCenter scaling, which fits the image inside the target while keeping its
    // aspect ratio.
    @SuppressWarnings("CheckResult")
    @NonNull
    public GlideRequest<TranscodeType> fitCenter() {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions())
                    .fitCenter();
        } else {
            requestOptions = new GlideRequestOptions()
                    .apply(requestOptions).fitCenter();
        }
        return this;
    }

    // Sets the drawable resource that Glide shows when the load fails.
    @NonNull
    public GlideRequest<TranscodeType> error(int i) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).error(i);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).error(i);
        }
        return this;
    }

    // Requests the resource at exactly width by height pixels instead of the target's measured
    // size.
    @NonNull
    public GlideRequest<TranscodeType> override(int width, int height) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).override(width, height);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).override(width, height);
        }
        return this;
    }

    // Passing true stops Glide from reading or writing the memory cache for this request; false
    // keeps the default.
    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
        if (getMutableOptions() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) getMutableOptions()).skipMemoryCache(flag);
        } else {
            requestOptions = new GlideRequestOptions().apply(requestOptions).skipMemoryCache(flag);
        }
        return this;
    }
}
