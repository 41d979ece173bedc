/*
 * After each edit, shows the text's character count in color over 1000 and lets the fragment
 * re-check its send button.
 */
package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import com.belnevia.solrifen.user.homepage.publish.PublishMsgFragment;

public class WordCountWatcher implements TextWatcher {

    public final PublishMsgFragment fragment;

    public WordCountWatcher(PublishMsgFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String content = s.toString();
        // length() counts UTF-16 chars, so "abc" shows 3/1000; the number is wrapped in a font tag
        // so Html.fromHtml colors it.
        fragment.tvWordsCount.setText(Html.fromHtml("<font color=#52C7CA>" + String.valueOf(content.length()) + "</font>/1000"));
        fragment.enableSendBtn();
    }

}
