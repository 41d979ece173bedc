/*
 * Keeps one process-wide loading dialog in a static field. showLoading creates it on first use and
 * reuses it afterwards; dismissLoading cancels it and clears the field, so the next show builds a
 * new one.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import com.solrifen.mampshell.R;

public class LoadingDialogHelper {
    public static Dialog loadingDialog;

    //展示加载中
    public static void showLoading(Context context) {
        if(null == loadingDialog) {
            loadingDialog = new Dialog(context, R.style.custom_dialog_style);
            loadingDialog.setContentView(R.layout.dialog_loading);
        } else {
            //loadingDialog未关联Activity时,关闭并重新创建
            if (loadingDialog.getOwnerActivity()==null){
                if (null != loadingDialog) {
                    loadingDialog.cancel();
                    loadingDialog=null;
                }
                // The existing dialog had no owner activity and has just been cancelled, so a new
                // one is built on the context passed to this call.
                loadingDialog = new Dialog(context, R.style.custom_dialog_style);
                loadingDialog.setContentView(R.layout.dialog_loading);
            }
        }

        loadingDialog.show();
    }

    public static void dismissLoading() {
        if (null != loadingDialog) {
            loadingDialog.cancel();
            loadingDialog=null;
        }
    }
}
