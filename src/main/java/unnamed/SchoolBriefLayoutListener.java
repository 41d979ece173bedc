package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import com.belnevia.solrifen.user.homepage.SchoolPageActivity;

/**
 * Once the school page's brief is laid out, the brief block shows only when there is a brief
 * (an absent description arrives as the text "null"). Runs for one layout pass.
 */
public class SchoolBriefLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SchoolPageInfoObserver observer;

    public SchoolBriefLayoutListener(SchoolPageInfoObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onGlobalLayout() {
        SchoolPageActivity activity = observer.schoolPageActivity;
        activity.schoolPageBrief.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        CharSequence brief = activity.schoolPageBrief.getText();
        boolean empty = TextUtils.isEmpty(brief) || "null".contentEquals(brief);
        activity.schoolRelativeBrief.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
