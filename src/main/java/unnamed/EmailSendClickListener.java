/*
 * Click handler for the send button of an email dialog. It checks the trimmed address and shows
 * the error view when it is not an email. Otherwise it hides the keyboard, closes the dialog and
 * posts the current guide question, the address and the attachment list through Amp3Api.
 * FeedbackObserver receives the reply together with the address.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.ui.teacher.search.guidedetail.GuideDetailFragment;

import java.util.HashMap;

public final class EmailSendClickListener implements View.OnClickListener {

    public final EditText emailInput;
    public final TextView errorView;
    public final Activity activity;
    public final Dialog dialog;
    public final Amp3Api amp3Api;
    public final String[] attachments;

    public EmailSendClickListener(EditText emailInput, TextView errorView, Activity activity, Dialog dialog, Amp3Api amp3Api, String[] attachments) {
        this.emailInput = emailInput;
        this.errorView = errorView;
        this.activity = activity;
        this.dialog = dialog;
        this.amp3Api = amp3Api;
        this.attachments = attachments;
    }



    @Override
    public void onClick(View v) {
        String email = emailInput.getText().toString().trim();
        // The dialog stays open on invalid input so the user can correct the address.
        if (!ConversationHelper.isEmail(email)) {
            errorView.setVisibility(View.VISIBLE);
        } else {
            FileAttachmentUtils.hideKeyboard(activity, emailInput);
            dialog.dismiss();
            // With no API instance the dialog still closes, but nothing is sent.
            if (amp3Api != null) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("question", GuideDetailFragment.getQuestion());
                map.put("email", email);
                map.put("attachments", attachments);
                ApiClient2.getInstance().makeAmpRequest(this.amp3Api.sendAttachmentsEmail(map), new FeedbackObserver(this, email));
            }
        }
    }
}
