/*
 * Text watcher for the publish screen that, after every edit, shows the character count against
 * 1000 and then lets the activity recheck its send button.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import com.belnevia.solrifen.user.activity.PublishActivity;

public class WordCountWatcher2 implements TextWatcher {
    public final PublishActivity activity;

    public WordCountWatcher2(PublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start,
                              int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Counts the characters of the whole text, so 12 characters render as 12/1000 with the 12
        // colored.
        activity.tvWordsCount.setText(Html.fromHtml("<font color=#52C7CA>"
                + s.toString().length() + "</font>/1000"));

        activity.enableSendBtn();
    }
}
