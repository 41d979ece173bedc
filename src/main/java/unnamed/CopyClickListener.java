/*
 * Click handler for a popup action: it copies the given text to the clipboard, then closes the
 * popup.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.belnevia.solrifen.widget.CustomPopWindow;

public final class CopyClickListener implements View.OnClickListener {
    private final Context context;
    private final String content;
    private final CustomPopWindow popWindow;

    public CopyClickListener(Context context, String content, CustomPopWindow popWindow) {
        this.context = context;
        this.content = content;
        this.popWindow = popWindow;
    }

    @Override
    public void onClick(View v) {
        AppUtils.copyToClipboard(this.context, this.content);
        // The popup is closed only after the copy call returns.
        this.popWindow.dissmiss();
    }
}
