/*
 * Wraps a click listener so that any click first dismisses the given dialog and then forwards the
 * clicked view to the wrapped listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener2 implements View.OnClickListener
{

    public final Dialog dialog;

    public final View.OnClickListener listener;

    public DialogDismissListener2( final Dialog dialog, final View.OnClickListener listener )
    {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onClick( final View v )
    {
        dialog.dismiss();
        // A null listener is allowed; the click then only dismisses the dialog.
        if ( listener != null )
        {
            listener.onClick( v );
        }
    }
}
