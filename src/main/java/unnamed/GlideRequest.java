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
public class GlideRequest<TranscodeType> extends Fa<TranscodeType> {
    // Every option setter below keeps earlier options. If Ua() already returns
    // GlideRequestOptions, it is extended. Otherwise a new GlideRequestOptions copies
    // requestOptions through a(...), and then the option is applied.
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass,
                 @NonNull Fa<?> other) {
        super(transcodeClass, other);
    }

    public GlideRequest(@NonNull Aa glide,
                 @NonNull Ia requestManager,
                 @NonNull Class<TranscodeType> transcodeClass) {
        super(glide, requestManager, transcodeClass);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<File> Ta() {
        // Builds a separate File request from this one and applies Fa.Kd to it. This request is
        // left unchanged.
        return new GlideRequest<File>(File.class, this)
                .a(Fa.Kd);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> b(@Nullable Integer integer) {
        // Returns what super returns, cast to this type. The load, c and e overrides below return
        // this instead.
        return (GlideRequest<TranscodeType>) super.b(integer);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> c(@Nullable Uri uri) {
        super.c(uri);
        return this;
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> e(float f) {
        super.e(f);
        return this;
    }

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
    public GlideRequest<TranscodeType> a(@NonNull Ld options) {
        super.a(options);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@NonNull Ja<?, ? super TranscodeType> transitionOptions) {
        super.a(transitionOptions);
        return this;
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequest<TranscodeType> a(@Nullable RequestListener<TranscodeType> rLd) {
        super.a(rLd);
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> placeholderRes(@DrawableRes int i) {
        // On either path the result is written back to requestOptions. Skipping the assignment
        // would drop the placeholder.
        if (Ua() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) Ua())
                    .placeholderRes(i);
        } else {
            requestOptions = new GlideRequestOptions()
                    .a(requestOptions)
                    .placeholderRes(i);
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> apply(@NonNull xb strategyBase) {
        if (Ua() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) Ua()).a(strategyBase);
        } else {
            requestOptions = new GlideRequestOptions().a(requestOptions).a(strategyBase);
        }
        return this;
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    public GlideRequest<TranscodeType> transform(@NonNull Transformation<Bitmap> transformation) {
        if (Ua() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) Ua()).a(transformation);
        } else {
            requestOptions = new GlideRequestOptions().a(requestOptions).a(transformation);
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> fallbackRes(@DrawableRes int i) {
        if (Ua() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) Ua()).K(i);
        } else {
            requestOptions = new GlideRequestOptions().a(requestOptions).K(i);
        }
        return this;
    }

    @SuppressWarnings("CheckResult")
    @NonNull
    public GlideRequest<TranscodeType> fitCenter() {
        if (Ua() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) Ua())
                    .Va();
        } else {
            requestOptions = new GlideRequestOptions()
                    .a(requestOptions).Va();
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> error(int i) {
        if (Ua() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) Ua()).error(i);
        } else {
            requestOptions = new GlideRequestOptions().a(requestOptions).error(i);
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> override(int i, int i2) {
        if (Ua() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) Ua()).l(i, i2);
        } else {
            requestOptions = new GlideRequestOptions().a(requestOptions).l(i, i2);
        }
        return this;
    }

    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache(boolean flag) {
        if (Ua() instanceof GlideRequestOptions) {
            requestOptions = ((GlideRequestOptions) Ua()).z(flag);
        } else {
            requestOptions = new GlideRequestOptions().a(requestOptions).z(flag);
        }
        return this;
    }
}
