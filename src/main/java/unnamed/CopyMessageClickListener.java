/*
 * Copies a chat message's text to the clipboard from a dialog button and then shows a confirmation
 * toast.
 */
package unnamed;

import com.kf5.sdk.R;
import com.kf5.sdk.system.widget.DialogBox;

import org.json.JSONException;
import org.json.JSONObject;

public class CopyMessageClickListener implements DialogBox.onClickListener {
    public final CopyTextLongClickListener parent;

    public CopyMessageClickListener(CopyTextLongClickListener copyTextLongClickListener) {
        this.parent = copyTextLongClickListener;
    }

    @Override
    public void onClick(DialogBox status) {
        // The dialog is closed before the copy, so it goes away even if the copy throws.
        status.dismiss();
        String content;
        // A body like {"content":"hi"} copies hi; a plain body such as hello fails to parse, so
        // the catch copies hello unchanged.
        try {
            JSONObject obj = new JSONObject(this.parent.message.getMessage());
            content = JsonUtils.getString(obj, "content");
        } catch (JSONException e) {
            content = this.parent.message.getMessage();
        }
        IntentUtils.copyText(content, this.parent.holder.context);
        this.parent.holder.showToast(this.parent.holder.context.getString(R.string.kf5_copied));
    }
}
