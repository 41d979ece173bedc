package unnamed;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

/**
 * Static entry points that delegate to Glide.with and return its
 * RequestManager.
 */
public final class GlideFacade {

    /**
     * Overloads bind statically: the argument's declared type picks which Glide.with runs.
     */
    public static RequestManager with(Context context) {
        return Glide.with(context);
    }


    public static RequestManager with(FragmentActivity context) {
        return Glide.with(context);
    }

    public static RequestManager with(View view) {
        return Glide.with(view);
    }

    public static RequestManager with(Activity activity) {
        return Glide.with(activity);
    }

    public static RequestManager with(Fragment fragment) {
        return Glide.with(fragment);
    }

}
