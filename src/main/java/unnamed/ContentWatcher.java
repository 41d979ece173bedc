package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishFragment;

/**
 * Keeps the description counter ("n/800") of the tao publish page in step with the text.
 */
public class ContentWatcher implements TextWatcher {
    public final TaoPublishFragment fragment;

    public ContentWatcher(TaoPublishFragment fragment) {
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
        fragment.tvWordsCount.setText(Html.fromHtml("<font color=#52C7CA>" + s.length() + "</font>/800"));
    }
}
