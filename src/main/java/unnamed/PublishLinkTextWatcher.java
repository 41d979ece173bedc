package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.belnevia.solrifen.user.activity.PublishActivity;

/**
 * Link field of the publish screen: the typed address becomes the link to preview, and an earlier
 * preview card no longer applies once the address changes.
 */
public class PublishLinkTextWatcher implements TextWatcher {
    public final PublishActivity activity;

    public PublishLinkTextWatcher(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String url = s.toString().trim();
        if (!url.equals(activity.linkUrl)) {
            activity.linkUrl = url;
            activity.freshCustomRes = null;
        }
        activity.enableSendBtn();
    }
}
