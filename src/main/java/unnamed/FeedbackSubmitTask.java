/*
 * Runnable that handles the JSON reply of a feedback submission. It closes the progress dialog and
 * parses the reply into a Result of RequesterObj. On code 0 it clears and hides the form on the
 * callback's fragment and inflates a success view; otherwise it shows the reply's message as a
 * warning.
 */
package unnamed;

import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import com.kf5.sdk.system.entity.Result;
import com.kf5.sdk.ticket.entity.RequesterObj;
import com.module.basis.ui.message.MessageManager;
import com.belnevia.solrifen.R;

public class FeedbackSubmitTask implements Runnable{

    private final FeedBackCallback feedBackCallback;
    private final String resultJson;

    public FeedbackSubmitTask(FeedBackCallback feedBackCallback, String resultJson){
        this.feedBackCallback = feedBackCallback;
        this.resultJson = resultJson;
    }

    @Override
    public void run() {
        MessageManager.closeProgressDialog();
        try {
            Result<RequesterObj> result = Result.fromJson(resultJson, RequesterObj.class);
            // Any exception thrown while parsing or updating views is caught below and only
            // printed; the progress dialog is already closed at that point in every case.
            if (resultJson != null) {
                if (result.getCode() == 0) {
                    feedBackCallback.fragment.scrollView.setVisibility(View.GONE);
                    feedBackCallback.fragment.linearSubmitFeedBack.setVisibility(View.GONE);
                    feedBackCallback.fragment.categoryName = "";
                    feedBackCallback.fragment.kf5cFeedBackTitle.setText("");
                    feedBackCallback.fragment.kf5cFeedBackContent.setText("");
                    // Inflating the stub brings in the success layout, whose commit_sucess text is
                    // then drawn in fake bold.
                    View success = feedBackCallback.fragment.feedBackStub.inflate();
                    final TextView textView = (TextView) success.findViewById(R.id.commit_sucess);
                    TextPaint paint = textView.getPaint();
                    paint.setFakeBoldText(true);
                } else {
                    feedBackCallback.fragment.alertWarn(result.getMessage());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
