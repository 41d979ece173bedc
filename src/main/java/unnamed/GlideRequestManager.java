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
 * Narrows the parent's return types to GlideRequest.
 */
public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(Glide imageLoader, Lifecycle lifecycle, RequestManagerTreeNode treeNode) {
        super(imageLoader, lifecycle, treeNode);
    }

    @Override
    public GlideRequest<Bitmap> asBitmap() {

        // These casts hold only while the parent creates its builders through as(), which this
        // class overrides.
        return (GlideRequest<Bitmap>) super.asBitmap();
    }

    @Override
    public GlideRequest<Drawable> asDrawable() {

        return (GlideRequest<Drawable>) super.asDrawable();
    }

    @Override
    public GlideRequest<File> asFile() {

        return (GlideRequest<File>) super.asFile();
    }

    @Override
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceType) {

        // Every typed request is built here, bound to this manager and the shared glide.
        return new GlideRequest<>(glide, this, resourceType);
    }

    @Override
    public GlideRequest<Drawable> load(Object model) {

        return (GlideRequest<Drawable>) super.load(model);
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
