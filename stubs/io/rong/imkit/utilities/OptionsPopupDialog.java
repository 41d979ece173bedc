// Stand-in for RongCloud IMKit's OptionsPopupDialog: a dialog listing options; a tap tells the
// listener which one and closes the dialog.
package io.rong.imkit.utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class OptionsPopupDialog {
    public interface OnOptionsItemClickedListener {
        void onOptionsItemClicked(int which);
    }

    private final AlertDialog.Builder builder;
    private final String[] options;

    private OptionsPopupDialog(Context context, String[] options) {
        this.builder = new AlertDialog.Builder(context);
        this.options = options;
    }

    public static OptionsPopupDialog newInstance(Context context, String[] options) {
        return new OptionsPopupDialog(context, options);
    }

    public OptionsPopupDialog setOptionsPopupDialogListener(final OnOptionsItemClickedListener listener) {
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) listener.onOptionsItemClicked(which);
            }
        });
        return this;
    }

    public void show() {
        builder.show();
    }
}
