/*
 * Handles a finished download for the message adapter: a non-empty name found in listName is
 * removed, and a DataSetInvalidateTask is posted to the UI thread.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.kf5.sdk.im.adapter.MessageAdapter;
import com.kf5.sdk.im.api.FileDownLoadCallBack;

public class DownloadResultCallback implements FileDownLoadCallBack {
    public final MessageAdapter adapter;

    public DownloadResultCallback(MessageAdapter adapter) {
this.adapter = adapter;    }

    @Override
    public void onResult(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            if (adapter.listName != null && adapter.listName.contains(fileName)) {
                adapter.listName.remove(fileName);
                // With a non-Activity context the name is still removed, but no refresh is posted.
                if (adapter.mContext != null && adapter.mContext instanceof Activity) {
                    ((Activity) adapter.mContext).runOnUiThread(new DataSetInvalidateTask(this));
                }
            }
        }
    }
}
