package unnamed;

import com.kf5.sdk.helpcenter.mvp.model.api.IHelpCenterDetailModel;
import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.util.Map;

/**
 * Passes the post-detail request straight to the shared HelpRequester; the answer arrives through the callback.
 */
public class HelpCenterDetailModel implements IHelpCenterDetailModel {

    @Override
    public void getPostDetail(Map<String, String> params, HttpRequestCallBack callBack) {
        HelpRequester.getInstance().requestHelpDetail(params, callBack);
    }
}
