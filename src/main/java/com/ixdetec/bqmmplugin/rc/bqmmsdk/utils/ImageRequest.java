/*
 * Describes one image load into an ImageView: the builder-style setters choose a placeholder,
 * error image and callbacks, and load picks a URL string or resource id and moves the work to the
 * main thread. applyToView shows the placeholder, replaces any earlier request for the same view
 * in the shared activeRequests map, then either sets the resource directly or asks DrawableLoader,
 * which calls back onSuccess or onError on the main thread. A request superseded for its view is
 * marked inactive and ignores those callbacks.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.utils;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;

import java.lang.ref.WeakReference;

public class ImageRequest implements DrawableLoader.LoadCallback {

    /**
     * Maps a view's hash code to its latest unfinished request; in this class it is read and
     * written only on the main thread.
     */
    public static final SparseArray<ImageRequest> activeRequests = new SparseArray<>();
    public WeakReference<ImageView> viewRef;
    public int viewId;
    public Object placeholder;
    public Drawable errorDrawable;

    public Object source;

    /**
     * Cleared when a newer request takes over the same view, so late results from this one are
     * dropped.
     */
    public boolean active = true;
    public boolean clearBeforeLoad = false;
    public SourceType sourceType;

    public Runnable successCallback;
    public Runnable failureCallback;

    private static enum SourceType {
        UrlString, ResourceId;
    }

    public ImageRequest setSuccessCallback(Runnable r) {
        this.successCallback = r;
        return this;
    }

    public ImageRequest setFailureCallback(Runnable r) {
        this.failureCallback = r;
        return this;
    }

    /**
     * Message 100 reruns the load on the main looper when load was called from another thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 100)
                runLoad(ImageRequest.this);
        }
    };

    public ImageRequest(ImageView imgView) {
        this.viewRef = new WeakReference<>(imgView);
        // The view's hash code is the key into activeRequests, and the view is held weakly so a
        // pending request does not keep it reachable.
        this.viewId = imgView.hashCode();
    }

    private void dispatchLoad() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runLoad(this);
        } else {
            mainHandler.sendEmptyMessage(100);
        }
    }

    public static void runLoad(final ImageRequest request) {
        request.applyToView();
    }

    private void applyToView() {

        ImageView imgView = this.viewRef.get();
        if (imgView == null) {
            return;
        }

        // Runs before the placeholder, so with a drawable placeholder the view ends up showing the
        // placeholder.
        if (clearBeforeLoad) {
            imgView.setImageDrawable(null);
        }
        if (placeholder != null) {
            if (placeholder instanceof Drawable) {
                imgView.setImageDrawable((Drawable) placeholder);
            } else if (placeholder instanceof View) {
                ((View) placeholder).setVisibility(View.VISIBLE);
                imgView.setVisibility(View.GONE);
            }
        }

        ImageRequest previous = activeRequests.get(viewId);
        // The placeholder has already been applied, but an identical request still pending for
        // this view is not restarted. Sources are compared by reference, so two equal strings that
        // are distinct objects count as different requests.
        if (isSameRequest(previous)) {
            return;
        }
        // The earlier request stays in DrawableLoader's waiting lists, but marking it inactive
        // makes its callbacks do nothing.
        if (previous != null) {
            previous.active = false;
        }
        activeRequests.put(viewId, this);

        switch (sourceType) {
            case UrlString:
                // On a cache hit DrawableLoader calls onSuccess before this call returns.
                DrawableLoader.load((String) source, "CACHE", 10, this);
                break;
            case ResourceId:
                // Resources load synchronously, so the request is finished here and unregistered
                // at once.
                imgView.setImageResource((int) source);
                activeRequests.remove(viewId);
                if (placeholder != null && placeholder instanceof View) {
                    ((View) placeholder).setVisibility(View.GONE);
                    imgView.setVisibility(View.VISIBLE);
                }
                if (successCallback != null) {
                    successCallback.run();
                }
                break;
        }

    }

    @Override
    public void onSuccess(Drawable drawable) {
        // A superseded request returns without touching the view, which now belongs to the newer
        // request.
        if (active) {
            activeRequests.remove(viewId);
            ImageView imgView = this.viewRef.get();
            if (imgView != null) {
                if (placeholder != null && placeholder instanceof View) {
                    ((View) placeholder).setVisibility(View.GONE);
                    imgView.setVisibility(View.VISIBLE);
                }
                imgView.setImageDrawable(drawable);
                if (successCallback != null) {
                    successCallback.run();
                }
            }
        }
    }

    @Override
    public void onError() {
        if (active) {
            activeRequests.remove(viewId);
            ImageView imgView = this.viewRef.get();
            if (imgView != null) {
                if (placeholder != null && placeholder instanceof View) {
                    ((View) placeholder).setVisibility(View.GONE);
                    imgView.setVisibility(View.VISIBLE);
                }
                // Falls back to the SDK drawable named bqmm_emoji_loadfail when no error drawable
                // was set.
                imgView.setImageDrawable(errorDrawable != null ? errorDrawable
                        : ResourceUtils.getDrawable("bqmm_emoji_loadfail", (Drawable) null));
                if (failureCallback != null) {
                    failureCallback.run();
                }
            }
        }
    }

    /**
     * A drawable placeholder is set on the view itself; it replaces any placeholder View set
     * earlier, since both share one field.
     */
    public ImageRequest setPlaceholder(Drawable placeholderDrawable) {
        this.placeholder = placeholderDrawable;
        return this;
    }

    /** The placeholder drawable by its resource name. */
    public ImageRequest placeholder(String drawableName) {
        return setPlaceholder(ResourceUtils.getDrawable(drawableName, (Drawable) null));
    }

    /** The image shown when loading fails, instead of "bqmm_emoji_loadfail". */
    public ImageRequest setErrorDrawable(Drawable drawable) {
        this.errorDrawable = drawable;
        return this;
    }

    public ImageRequest setPlaceholderView(View placeholderView) {
        this.placeholder = placeholderView;
        return this;
    }

    public ImageRequest setPlaceholderColor(int color) {
        this.placeholder = new ColorDrawable(color);
        return this;
    }

    public ImageRequest setPlaceholderEmoji(String emoji) {
        // Emoji placeholders are plain color fills, the color being looked up through
        // ResourceUtils.
        int color = ResourceUtils.getColorByName(emoji);
        this.placeholder = new ColorDrawable(color);
        return this;
    }

    public ImageRequest setPlaceholderEmojiSize(String emoji, int size) {
        int color = ResourceUtils.getColor(emoji, size);
        this.placeholder = new ColorDrawable(color);
        return this;
    }

    public boolean isSameRequest(Object obj) {
        if (obj == null || !(obj instanceof ImageRequest)) {
            return false;
        }
        ImageRequest ir = (ImageRequest) obj;

        if (ir.sourceType == sourceType && ir.source == source && ir.viewId == viewId) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A null source does nothing. Any other source is stored and dispatched; the source type is
     * set only for String and Integer.
     */
    public void load(@Nullable Object srcObject) {
        if (srcObject != null) {
            if (srcObject instanceof String) {
                sourceType = SourceType.UrlString;
            } else if (srcObject instanceof Integer) {
                sourceType = SourceType.ResourceId;
            }
            source = srcObject;
            dispatchLoad();
        }

    }

}
