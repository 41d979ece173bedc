package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import com.belnevia.solrifen.user.homepage.PhotoWallActivity;

/**
 * Keeps the nickname counter of the profile editor ("n/15") in step with the text.
 */
public class AliasTextWatcher implements TextWatcher {
    public final PhotoWallActivity activity;

    public AliasTextWatcher(PhotoWallActivity activity) {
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
        activity.aliasNum.setText(Html.fromHtml("<font color=#52C7CA>" + s.length() + "</font>" + "/15"));
    }
}
