/*
 * Help-center type model that hands both the forum listing and the document search to the shared
 * HelpRequester instance. The request parameters and the callback are passed through unchanged.
 */
package unnamed;

import com.kf5.sdk.helpcenter.mvp.model.api.IHelpCenterTypeModel;
import com.kf5.sdk.system.internet.HttpRequestCallBack;

import java.util.Map;

public class HelpCenterTypeModelImpl implements IHelpCenterTypeModel {
    @Override
    public void getForumByID(Map<String,String> requestBody, HttpRequestCallBack callback) {
        HelpRequester.getInstance().requestHelpList(requestBody, callback);
    }

    @Override
    public void searchDocument(Map<String,String> requestBody, HttpRequestCallBack callback) {
        HelpRequester.getInstance().requestHelpSearch(requestBody, callback);

    }
}
