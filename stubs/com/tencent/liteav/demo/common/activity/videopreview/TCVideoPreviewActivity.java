// Stands in for the LiteAV demo's preview screen, of which the app uses only its error dialog: a
// dialog showing the "errorMsg" argument whose button closes the screen.
package com.tencent.liteav.demo.common.activity.videopreview;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

public class TCVideoPreviewActivity extends Activity {
    public static class ErrorDialogFragment extends DialogFragment {
        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            String message = getArguments() == null ? null : getArguments().getString("errorMsg");
            return new AlertDialog.Builder(getActivity())
                    .setCancelable(true)
                    .setTitle("播放失败")
                    .setMessage(message)
                    .setNegativeButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            getActivity().finish();
                        }
                    })
                    .create();
        }
    }
}
