package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Static entry points that delegate to ImageLoader2.with and cast the result to
 * GlideRequestManager.
 */
public final class GlideFacade {

    /**
     * Overloads bind statically: the argument's declared type picks which ImageLoader2.with runs.
     */
    public static GlideRequestManager with(Context context) {
        return (GlideRequestManager) ImageLoader2.with(context);
    }


    public static GlideRequestManager with(FragmentActivity context) {
        return (GlideRequestManager) ImageLoader2.with(context);
    }

    public static GlideRequestManager with(View view) {
        return (GlideRequestManager) ImageLoader2.with(view);
    }

    public static GlideRequestManager with(Activity activity) {
        return (GlideRequestManager) ImageLoader2.with(activity);
    }

    public static GlideRequestManager with(Fragment fragment) {
        return (GlideRequestManager) ImageLoader2.with(fragment);
    }

}
