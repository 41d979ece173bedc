/*
 * Glide listener that does nothing on failure. When an image resource is ready, it schedules an
 * ImageReadyRunnable 300 ms later. Both callbacks return false, so Glide still does its default
 * handling, such as putting the resource or the error drawable on the target.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class GlideRequestListener implements RequestListener
{
    public final View view;
    public final MapImageLoadTask task;

    public GlideRequestListener(MapImageLoadTask task, View view)
    {
        this.task = task;
        this.view = view;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource)
    {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource)
    {
        return onImageShown((Drawable) resource, model, target, dataSource, isFirstResource);
    }

    public boolean onImageShown(Drawable drawable, Object model, Target<Drawable> target, DataSource source, boolean firstResource)
    {
        // new Handler() binds to the calling thread's Looper, so this needs a thread that has one.
        // The runnable gets this listener, which gives it access to the task and the view.
        new Handler().postDelayed(new ImageReadyRunnable(this), 300);

        return false;
    }
}
