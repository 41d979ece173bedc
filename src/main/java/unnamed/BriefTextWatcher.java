package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import com.belnevia.solrifen.user.homepage.SchoolPageEditActivity;

/**
 * Keeps the brief counter of the school page editor ("n/100") in step with the text.
 */
public class BriefTextWatcher implements TextWatcher {
    public final SchoolPageEditActivity activity;

    public BriefTextWatcher(SchoolPageEditActivity activity) {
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
        activity.briefNum.setText(Html.fromHtml("<font color=#52C7CA>" + s.length() + "</font>/100"));
    }
}
