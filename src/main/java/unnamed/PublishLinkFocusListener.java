package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.user.activity.PublishActivity;

/**
 * When the link field of the publish screen loses focus with an address and no preview yet, the
 * link preview starts.
 */
public class PublishLinkFocusListener implements View.OnFocusChangeListener {
    public final PublishActivity activity;

    public PublishLinkFocusListener(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus && !TextUtils.isEmpty(activity.linkUrl) && activity.freshCustomRes == null) {
            activity.detectLink();
        }
    }
}
