// Stand-in for KF5's ProgressDialog: a "loading" dialog that tells its listener when the user closes it.
package com.kf5.sdk.system.widget;

import android.content.Context;
import android.content.DialogInterface;

public class ProgressDialog extends android.app.ProgressDialog {
    public interface DialogDismissListener {
        void onDismiss();
    }

    public ProgressDialog(Context context) {
        super(context);
    }

    public void setDialogDismissListener(final DialogDismissListener listener) {
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (listener != null) listener.onDismiss();
            }
        });
    }
}
