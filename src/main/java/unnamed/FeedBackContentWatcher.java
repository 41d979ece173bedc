package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import com.belnevia.solrifen.user.feedback.FeedBackFragment;

/**
 * Keeps the feedback text counter ("n/100") in step with the text.
 */
public class FeedBackContentWatcher implements TextWatcher {
    public final FeedBackFragment fragment;

    public FeedBackContentWatcher(FeedBackFragment fragment) {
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
        fragment.contentNum.setText(Html.fromHtml("<font color=#52C7CA>" + s.length() + "</font>/100"));
    }
}
