package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

/**
 * Narrows the parent's return types to GlideRequestBuilder.
 */
public class GlideRequestManager extends GlideLoader {
    public GlideRequestManager(ImageLoader2 imageLoader, Lifecycle lifecycle, RequestManagerTreeNode treeNode) {
        super(imageLoader, lifecycle, treeNode);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {

        // These casts hold only while the parent creates its builders through as(), which this
        // class overrides.
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {

        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequestBuilder<File> asFile() {

        return (GlideRequestBuilder<File>) super.asFile();
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> resourceType) {

        // Every typed request is built here, bound to this manager and the shared imageLoader.
        return new GlideRequestBuilder<>(imageLoader, this, resourceType);
    }

    @Override
    public GlideRequestBuilder<Drawable> load(Object model) {

        return (GlideRequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public void setRequestOptions(@NonNull ImageOptions requestOptions) {
        // Options of any other type are copied into a new GlideRequestOptions with apply, so the
        // stored options are always GlideRequestOptions.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }
}
