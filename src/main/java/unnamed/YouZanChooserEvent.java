/*
 * Handles the YouZan SDK's chooser requests by launching the given intent from the stored
 * fragment, so the result comes back to that fragment under the same request code.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.belnevia.solrifen.plus.ui.youzan.YouZanFragment;
import com.youzan.androidsdk.event.AbsChooserEvent;

public class YouZanChooserEvent extends AbsChooserEvent {
    public final YouZanFragment fragment;

    public YouZanChooserEvent(YouZanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Context context, Intent intent, int requestCode) throws ActivityNotFoundException {
        // The context argument is ignored. A missing target activity still raises
        // ActivityNotFoundException to the caller.
        fragment.startActivityForResult(intent, requestCode);
    }

}
