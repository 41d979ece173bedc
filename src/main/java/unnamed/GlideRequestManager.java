package unnamed;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.RequestManager;

import com.bumptech.glide.Glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

/**
 * Narrows the parent's return types to com.bumptech.glide.RequestBuilder.
 */
public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide imageLoader, Lifecycle lifecycle, RequestManagerTreeNode treeNode) {
        super(imageLoader, lifecycle, treeNode);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<Bitmap> asBitmap() {

        // These casts hold only while the parent creates its builders through as(), which this
        // class overrides.
        return (com.bumptech.glide.RequestBuilder<Bitmap>) super.asBitmap();
    }

    @Override
    public com.bumptech.glide.RequestBuilder<Drawable> asDrawable() {

        return (com.bumptech.glide.RequestBuilder<Drawable>) super.asDrawable();
    }

    @Override
    public com.bumptech.glide.RequestBuilder<File> asFile() {

        return (com.bumptech.glide.RequestBuilder<File>) super.asFile();
    }

    @Override
    public <ResourceType> com.bumptech.glide.RequestBuilder<ResourceType> as(Class<ResourceType> resourceType) {

        // Every typed request is built here, bound to this manager and the shared imageLoader.
        return new com.bumptech.glide.RequestBuilder<>(imageLoader, this, resourceType);
    }

    @Override
    public com.bumptech.glide.RequestBuilder<Drawable> load(Object model) {

        return (com.bumptech.glide.RequestBuilder<Drawable>) super.load(model);
    }

    @Override
    public void setRequestOptions(@NonNull RequestOptions requestOptions) {
        // Options of any other type are copied into a new GlideRequestOptions with apply, so the
        // stored options are always GlideRequestOptions.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }
}
