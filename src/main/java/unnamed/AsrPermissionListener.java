/*
 * Continues real-time speech recognition once the needed permission is granted: if the shared
 * utils object is still listening, it authorizes the request with the key pair and only then
 * starts the client.
 */
package unnamed;

import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.plus.utils.ASRRealTimeUtils;

public class AsrPermissionListener implements PermissionHelper.OnPermissionGrantedListener {
    public final ASRRealTimeUtils utils;

    public AsrPermissionListener(ASRRealTimeUtils utils) {
        this.utils = utils;
    }

    @Override
    public void onPermissionGranted() {
        if (utils.mListening) {
            // 配置用户鉴权信息
            utils.mNlsRequest.authorize("YOUR_ACCESS_KEY_ID", "YOUR_ACCESS_KEY_SECRET");
            // 启动对话识别
            utils.mNlsClient.start();
        }
    }
}
