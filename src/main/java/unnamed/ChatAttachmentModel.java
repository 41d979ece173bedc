/*
 * Chat model with a single operation: it forwards the form fields, files and callback unchanged to
 * the shared HelpCenterRequest instance's uploadAttachment.
 */
package unnamed;

import com.kf5.sdk.im.mvp.model.api.IChatModel;
import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.io.File;
import java.util.List;
import java.util.Map;

public class ChatAttachmentModel implements IChatModel {
    @Override
    public void uploadAttachment(Map<String, String> map, List<File> files, HttpRequestCallBack callBack) {
        HelpCenterRequest.getInstance().uploadAttachment(map, files, callBack);
    }
}
