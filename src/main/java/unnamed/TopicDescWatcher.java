package unnamed;

import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;

import com.belnevia.solrifen.user.classmate.topic.CreateTopicActivity;

/**
 * Keeps the description counter of the topic application ("n/60") in step with the text.
 */
public class TopicDescWatcher implements TextWatcher {
    public final CreateTopicActivity activity;

    public TopicDescWatcher(CreateTopicActivity activity) {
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
        activity.tvWordsCount.setText(Html.fromHtml("<font color=#52C7CA>" + s.length() + "</font>/60"));
    }
}
