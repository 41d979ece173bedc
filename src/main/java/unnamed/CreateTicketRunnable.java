/*
 * Handles the server reply to an attachment upload on the calling thread. It closes the progress
 * dialog and parses the reply as a Result of AttachmentsObj. On code 0 it collects each
 * attachment's token into a JSON array and passes it to the feedback fragment's createTicket under
 * the key "uploads". A non-zero code shows the server's message as a warning, while a null parse
 * or any exception shows a fixed failure warning, so no ticket is created.
 */
package unnamed;

import android.support.v4.util.ArrayMap;

import com.kf5.sdk.helpcenter.entity.Attachment;
import com.kf5.sdk.system.entity.Result;
import com.kf5.sdk.ticket.entity.AttachmentsObj;
import com.module.basis.ui.message.MessageManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class CreateTicketRunnable implements Runnable {

    public final FeedBackCallback2 callback;
    public final String result;

    public CreateTicketRunnable(FeedBackCallback2 callback2, String response) {
        this.callback = callback2;
        this.result = response;
    }

    @Override
    public void run() {
        // Closes the dialog before parsing so it is dismissed on every path, including each
        // warning path below.
        MessageManager.closeProgressDialog();
        try {
            Result<AttachmentsObj> clazz = Result.fromJson(result, AttachmentsObj.class);
            if (clazz != null) {
                if (clazz.getCode() == 0) {
                    // 上传成功
                    AttachmentsObj uploadResult = clazz.getData();
                    // Starts empty, so missing data or attachments still create a ticket, with an
                    // uploads value of "[]".
                    List<Attachment> uploadDatas = new ArrayList<>();
                    if (uploadResult != null) {
                        List<Attachment> attaches = uploadResult.getAttachments();
                        if (attaches != null) {
                            uploadDatas.addAll(attaches);
                        }
                    }
                    Map<String, String> params1 = new ArrayMap<>();
                    JSONArray uploads = new JSONArray();
                    for (int i = 0; i < uploadDatas.size(); i++) {
                        // Keeps list order: the token of attachment i lands at index i of the
                        // array.
                        uploads.put(i, uploadDatas.get(i).getToken());
                    }
                    // Sent as one JSON string; for example, tokens a and b become ["a","b"].
                    params1.put("uploads", uploads.toString());
                    callback.feedBackFragment.createTicket(params1);
                } else {
                    // 上传失败
                    callback.feedBackFragment.alertWarn(clazz.getMessage());
                }
            } else {
                // An empty body parses to null: no upload tokens, so no ticket.
                callback.feedBackFragment.alertWarn("提交失败");
            }
        } catch (Exception e) {
            // A body that does not parse, or a failed step, ends without a ticket, with the same
            // warning.
            e.printStackTrace();
            callback.feedBackFragment.alertWarn("提交失败");
        }
    }

}
