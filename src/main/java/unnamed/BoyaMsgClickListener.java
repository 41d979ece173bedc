/*
 * Click handler that, on any click, calls RobotQuestionDelegate.refreshQuestions with the delegate
 * and message list it was built with.
 */
package unnamed;

import android.view.View;

import java.util.List;

public class BoyaMsgClickListener implements View.OnClickListener {
    public final RobotQuestionDelegate delegate;
    /**
     * Raw List kept by reference, so every click passes the same list object.
     */
    public final List knownMessages;

    public BoyaMsgClickListener(RobotQuestionDelegate robotQuestionDelegate, List knownMessages) {
        this.delegate=robotQuestionDelegate;
        this.knownMessages=knownMessages;
    }

    @Override
    public void onClick(View v) {
        RobotQuestionDelegate.refreshQuestions(delegate, knownMessages);
    }
}
