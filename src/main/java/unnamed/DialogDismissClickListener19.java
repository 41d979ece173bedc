package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissClickListener19 implements View.OnClickListener{

    private final Dialog dialog;
    private final View.OnClickListener clickListener;

    public DialogDismissClickListener19(Dialog dialog, View.OnClickListener clickListener) {
        this.dialog=dialog;
        this.clickListener=clickListener;
    }
    @Override
    public void onClick(View view) {
        // Dismissing first means the forwarded listener runs with the dialog already closed; a
        // null listener only dismisses.
        dialog.dismiss();
        if(clickListener!=null){
            clickListener.onClick(view);
        }
    }
}
