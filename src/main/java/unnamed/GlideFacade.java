package unnamed;

import com.bumptech.glide.Glide;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Static entry points that delegate to Glide.with and return its
 * RequestManager, a GlideRequestManager (com.bumptech.glide.GeneratedAppGlideModuleImpl builds them).
 */
public final class GlideFacade {

    /**
     * Overloads bind statically: the argument's declared type picks which Glide.with runs.
     */
    public static GlideRequestManager with(Context context) {
        return (GlideRequestManager) Glide.with(context);
    }


    public static GlideRequestManager with(FragmentActivity context) {
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager with(View view) {
        return (GlideRequestManager) Glide.with(view);
    }

    public static GlideRequestManager with(Activity activity) {
        return (GlideRequestManager) Glide.with(activity);
    }

    public static GlideRequestManager with(Fragment fragment) {
        return (GlideRequestManager) Glide.with(fragment);
    }

}
