/*
 * Handles a long press on a message's text by opening a dialog that offers cancel and copy. It
 * takes the context and strings from the holder. The copy choice gets a CopyMessageClickListener
 * built on this object, which carries both the holder and the message.
 */
package unnamed;

import android.view.View;

import com.kf5.sdk.R;
import com.kf5.sdk.im.entity.IMMessage;
import com.kf5.sdk.system.utils.CustomTextView;
import com.kf5.sdk.system.widget.DialogBox;

public class CopyTextLongClickListener implements CustomTextView.OnLongClickCallback {
    public final BaseMessageHolder holder;
    public final IMMessage message;

    public CopyTextLongClickListener(BaseMessageHolder holder, IMMessage message) {
        this.holder = holder;
        this.message = message;
    }

    @Override
    public boolean onLongClick(View view) {
        DialogBox dialogBox = new DialogBox(holder.context);
        dialogBox.setMessage(this.holder.context.getString(R.string.kf5_copy_text_hint));
        dialogBox.a(this.holder.context.getString(R.string.kf5_cancel), null);
        dialogBox.b(this.holder.context.getString(R.string.kf5_copy), new CopyMessageClickListener(this));
        dialogBox.show();
        // Returns true on every long press, after the dialog is shown.
        return true;
    }
}
